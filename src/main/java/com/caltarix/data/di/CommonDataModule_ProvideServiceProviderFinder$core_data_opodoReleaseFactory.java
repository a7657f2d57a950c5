/*
 * Supplies a Function0 of ServiceProvider, a no-argument function, from the module's
 * provideServiceProviderFinder. That method receives the ServiceProvider wrapped in a Dagger Lazy
 * instead of the value itself.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.provider.ServiceProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CommonDataModule_ProvideServiceProviderFinder$core_data_opodoReleaseFactory implements Factory<Function0<ServiceProvider>> {
  private final Provider<ServiceProvider> serviceProvider;

  public CommonDataModule_ProvideServiceProviderFinder$core_data_opodoReleaseFactory(
      Provider<ServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Function0<ServiceProvider> get() {
    // DoubleCheck.lazy defers serviceProvider.get until the Lazy is first read and then caches
    // that value. A new Lazy is made on every get, and each one resolves the ServiceProvider at
    // most once.
    return provideServiceProviderFinder$core_data_opodoRelease(DoubleCheck.lazy(serviceProvider));
  }

  public static CommonDataModule_ProvideServiceProviderFinder$core_data_opodoReleaseFactory create(
      Provider<ServiceProvider> serviceProvider) {
    return new CommonDataModule_ProvideServiceProviderFinder$core_data_opodoReleaseFactory(serviceProvider);
  }

  public static Function0<ServiceProvider> provideServiceProviderFinder$core_data_opodoRelease(
      Lazy<ServiceProvider> serviceProvider) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideServiceProviderFinder$core_data_opodoRelease(serviceProvider));
  }
}
