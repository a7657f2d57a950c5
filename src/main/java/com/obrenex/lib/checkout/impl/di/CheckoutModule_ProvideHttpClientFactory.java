/*
 * Supplies an OkHttpClient to the dependency graph. get takes an Interceptor from its provider and
 * passes it to CheckoutModule.INSTANCE.provideHttpClient, and the static helper throws if the
 * module returns null.
 */
package com.obrenex.lib.checkout.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CheckoutModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public CheckoutModule_ProvideHttpClientFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClient provideHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideHttpClient(interceptor));
  }

  @Override
  public OkHttpClient get() {
    // The module method runs again on every get call, using a fresh read from the interceptor
    // provider.
    return provideHttpClient(interceptorProvider.get());
  }
}
