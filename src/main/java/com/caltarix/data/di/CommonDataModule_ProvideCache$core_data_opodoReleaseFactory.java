/*
 * Exposes an okhttp3.Cache to Dagger, built by the module from an Android Context. get() resolves
 * the context and calls the static method, which delegates to CommonDataModule.INSTANCE and throws
 * NullPointerException on a null result.
 */
package com.caltarix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CommonDataModule_ProvideCache$core_data_opodoReleaseFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideCache$core_data_opodoReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the module again on every call, so whether clients share one Cache depends on how the
   * graph scopes this factory.
   */
  @Override
  public Cache get() {
    return provideCache$core_data_opodoRelease(contextProvider.get());
  }

  public static CommonDataModule_ProvideCache$core_data_opodoReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCache$core_data_opodoReleaseFactory(contextProvider);
  }

  public static Cache provideCache$core_data_opodoRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideCache$core_data_opodoRelease(context));
  }
}
