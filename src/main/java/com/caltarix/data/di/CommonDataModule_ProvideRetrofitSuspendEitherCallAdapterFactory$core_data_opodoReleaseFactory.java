/*
 * Supplies a Retrofit CallAdapter.Factory built by the module's
 * provideRetrofitSuspendEitherCallAdapterFactory, whose only input is a CrashlyticsController
 * taken from the injected provider when get is called. The constructor and create both just wrap
 * that provider, and no work happens until get.
 */
package com.caltarix.data.di;

import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class CommonDataModule_ProvideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoReleaseFactory implements Factory<CallAdapter.Factory> {
  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public CommonDataModule_ProvideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoReleaseFactory(
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Each get asks the provider for a controller and the module for an adapter factory. Whether
    // these are fresh objects depends on how the providers and the module are scoped.
    return provideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoRelease(crashlyticsControllerProvider.get());
  }

  public static CommonDataModule_ProvideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoReleaseFactory create(
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new CommonDataModule_ProvideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoReleaseFactory(crashlyticsControllerProvider);
  }

  public static CallAdapter.Factory provideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoRelease(
      CrashlyticsController crashlyticsController) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideRetrofitSuspendEitherCallAdapterFactory$core_data_opodoRelease(crashlyticsController));
  }
}
