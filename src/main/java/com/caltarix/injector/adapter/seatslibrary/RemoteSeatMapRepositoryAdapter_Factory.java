/*
 * Wraps a RemoteSeatMapRepository, held here as the origin, in a RemoteSeatMapRepositoryAdapter:
 * get() resolves the origin provider and newInstance constructs the adapter around it.
 */
package com.caltarix.injector.adapter.seatslibrary;

import com.caltarix.seats.domain.repository.RemoteSeatMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSeatMapRepositoryAdapter_Factory implements Factory<RemoteSeatMapRepositoryAdapter> {
  private final Provider<RemoteSeatMapRepository> originProvider;

  public RemoteSeatMapRepositoryAdapter_Factory(Provider<RemoteSeatMapRepository> originProvider) {
    this.originProvider = originProvider;
  }

  @Override
  public RemoteSeatMapRepositoryAdapter get() {
    // A new adapter is built on every call, each one around the origin the provider returns at
    // that time.
    return newInstance(originProvider.get());
  }

  public static RemoteSeatMapRepositoryAdapter_Factory create(
      Provider<RemoteSeatMapRepository> originProvider) {
    return new RemoteSeatMapRepositoryAdapter_Factory(originProvider);
  }

  public static RemoteSeatMapRepositoryAdapter newInstance(RemoteSeatMapRepository origin) {
    return new RemoteSeatMapRepositoryAdapter(origin);
  }
}
