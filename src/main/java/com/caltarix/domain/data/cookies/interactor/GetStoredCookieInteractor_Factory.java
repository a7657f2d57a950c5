/*
 * Builds GetStoredCookieInteractor objects for Dagger around a single CookieStoreInterface
 * provider. create() makes the factory, and get() resolves the store and passes it through
 * newInstance to the constructor.
 */
package com.caltarix.domain.data.cookies.interactor;

import com.caltarix.domain.data.net.helper.CookieStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoredCookieInteractor_Factory implements Factory<GetStoredCookieInteractor> {
  private final Provider<CookieStoreInterface> cookieStoreProvider;

  public GetStoredCookieInteractor_Factory(Provider<CookieStoreInterface> cookieStoreProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public GetStoredCookieInteractor get() {
    // The store is requested from the provider on every call, and a new interactor is built each
    // time. Whether the same store is shared rests with the provider.
    return newInstance(cookieStoreProvider.get());
  }

  public static GetStoredCookieInteractor_Factory create(
      Provider<CookieStoreInterface> cookieStoreProvider) {
    return new GetStoredCookieInteractor_Factory(cookieStoreProvider);
  }

  public static GetStoredCookieInteractor newInstance(CookieStoreInterface cookieStore) {
    return new GetStoredCookieInteractor(cookieStore);
  }
}
