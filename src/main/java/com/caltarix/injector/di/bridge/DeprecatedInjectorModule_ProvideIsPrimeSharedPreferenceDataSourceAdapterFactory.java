/*
 * Obtains an IsPrimeSharedPreferenceDataSourceAdapter by calling the matching method on a
 * DeprecatedInjectorModule instance with an Android Context. The factory keeps the module itself
 * plus a Context provider. get() resolves the Context and forwards both to the static provide
 * method, which invokes the module and rejects a null result.
 */
package com.caltarix.injector.di.bridge;

import android.content.Context;

import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory implements Factory<IsPrimeSharedPreferenceDataSourceAdapter> {
  private final DeprecatedInjectorModule module;

  private final Provider<Context> contextProvider;

  public DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory(
      DeprecatedInjectorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsPrimeSharedPreferenceDataSourceAdapter get() {
    // The Context is looked up on each call, and the module method runs again every time, with no
    // caching in this class.
    return provideIsPrimeSharedPreferenceDataSourceAdapter(module, contextProvider.get());
  }

  public static DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory create(
      DeprecatedInjectorModule module, Provider<Context> contextProvider) {
    return new DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory(module, contextProvider);
  }

  public static IsPrimeSharedPreferenceDataSourceAdapter provideIsPrimeSharedPreferenceDataSourceAdapter(
      DeprecatedInjectorModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null adapter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideIsPrimeSharedPreferenceDataSourceAdapter(context));
  }
}
