/*
 * Exposes an okhttp3 CookieJar to Dagger, built by the module from a java.net.CookieManager. get()
 * resolves the manager and passes it to the static method, which delegates to
 * CommonDataModule.INSTANCE. Its input type is the output type of the CookieManager factory in
 * this package.
 */
package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class CommonDataModule_ProvideCookieJar$core_data_opodoReleaseFactory implements Factory<CookieJar> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CommonDataModule_ProvideCookieJar$core_data_opodoReleaseFactory(
      Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieJar get() {
    return provideCookieJar$core_data_opodoRelease(cookieManagerProvider.get());
  }

  public static CommonDataModule_ProvideCookieJar$core_data_opodoReleaseFactory create(
      Provider<CookieManager> cookieManagerProvider) {
    return new CommonDataModule_ProvideCookieJar$core_data_opodoReleaseFactory(cookieManagerProvider);
  }

  /**
   * A null return from the module raises NullPointerException here instead of reaching okhttp3.
   */
  public static CookieJar provideCookieJar$core_data_opodoRelease(CookieManager cookieManager) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideCookieJar$core_data_opodoRelease(cookieManager));
  }
}
