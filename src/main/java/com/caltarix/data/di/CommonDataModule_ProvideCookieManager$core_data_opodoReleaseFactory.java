/*
 * Exposes a java.net.CookieManager to Dagger, built by the module from a CookieStore. get()
 * resolves the store and hands it to the static method, which delegates to
 * CommonDataModule.INSTANCE. The CookieManager it yields is the input type that the CookieJar
 * factory in this package expects.
 */
package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.net.CookieStore;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCookieManager$core_data_opodoReleaseFactory implements Factory<CookieManager> {
  private final Provider<CookieStore> cookieStoreProvider;

  public CommonDataModule_ProvideCookieManager$core_data_opodoReleaseFactory(
      Provider<CookieStore> cookieStoreProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
  }

  /**
   * Calls the module anew each time, so whether the resulting manager is shared depends on how
   * this factory is scoped.
   */
  @Override
  public CookieManager get() {
    return provideCookieManager$core_data_opodoRelease(cookieStoreProvider.get());
  }

  public static CommonDataModule_ProvideCookieManager$core_data_opodoReleaseFactory create(
      Provider<CookieStore> cookieStoreProvider) {
    return new CommonDataModule_ProvideCookieManager$core_data_opodoReleaseFactory(cookieStoreProvider);
  }

  public static CookieManager provideCookieManager$core_data_opodoRelease(
      CookieStore cookieStore) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideCookieManager$core_data_opodoRelease(cookieStore));
  }
}
