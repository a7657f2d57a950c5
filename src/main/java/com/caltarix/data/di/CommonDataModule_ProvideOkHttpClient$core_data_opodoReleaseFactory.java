/*
 * Obtains the OkHttpClient from the module's provideOkHttpClient. That method receives a
 * NetClientProvider resolved from the injected provider on each get, and a null client is refused
 * with NullPointerException.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.provider.NetClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonDataModule_ProvideOkHttpClient$core_data_opodoReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Holds the provider rather than the NetClientProvider itself, so resolution waits until get
   * runs.
   */
  private final Provider<NetClientProvider> netClientProvider;

  public CommonDataModule_ProvideOkHttpClient$core_data_opodoReleaseFactory(
      Provider<NetClientProvider> netClientProvider) {
    this.netClientProvider = netClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$core_data_opodoRelease(netClientProvider.get());
  }

  public static CommonDataModule_ProvideOkHttpClient$core_data_opodoReleaseFactory create(
      Provider<NetClientProvider> netClientProvider) {
    return new CommonDataModule_ProvideOkHttpClient$core_data_opodoReleaseFactory(netClientProvider);
  }

  public static OkHttpClient provideOkHttpClient$core_data_opodoRelease(
      NetClientProvider netClientProvider) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideOkHttpClient$core_data_opodoRelease(netClientProvider));
  }
}
