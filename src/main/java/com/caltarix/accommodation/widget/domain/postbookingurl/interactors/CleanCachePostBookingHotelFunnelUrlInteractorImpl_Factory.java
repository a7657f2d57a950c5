/*
 * Builds CleanCachePostBookingHotelFunnelUrlInteractorImpl objects under Dagger's Factory contract
 * around a single PostBookingHotelFunnelUrlRepository. The constructor and create store the
 * provider, and get resolves it each time it builds a new interactor through newInstance.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.interactors;

import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory implements Factory<CleanCachePostBookingHotelFunnelUrlInteractorImpl> {
  private final Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider;

  public CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory(
      Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider) {
    // Stored without being resolved, so the repository is obtained only when an interactor is
    // requested.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanCachePostBookingHotelFunnelUrlInteractorImpl get() {
    // A fresh interactor per call, always wrapping whatever repository the provider returns now.
    return newInstance(repositoryProvider.get());
  }

  public static CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory create(
      Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider) {
    return new CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Used by get and usable directly when a repository is already at hand.
   */
  public static CleanCachePostBookingHotelFunnelUrlInteractorImpl newInstance(
      PostBookingHotelFunnelUrlRepository repository) {
    return new CleanCachePostBookingHotelFunnelUrlInteractorImpl(repository);
  }
}
