/*
 * Supplies GetPostBookingHotelFunnelUrlInteractor objects under Dagger's Factory contract, each
 * built around a PostBookingHotelFunnelUrlRepository. The repository is resolved from the stored
 * provider on each get call and passed to newInstance.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.interactors;

import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostBookingHotelFunnelUrlInteractor_Factory implements Factory<GetPostBookingHotelFunnelUrlInteractor> {
  private final Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider;

  public GetPostBookingHotelFunnelUrlInteractor_Factory(
      Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider) {
    // Only the provider is kept; no repository exists until get runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostBookingHotelFunnelUrlInteractor get() {
    // Each call constructs a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static GetPostBookingHotelFunnelUrlInteractor_Factory create(
      Provider<PostBookingHotelFunnelUrlRepository> repositoryProvider) {
    return new GetPostBookingHotelFunnelUrlInteractor_Factory(repositoryProvider);
  }

  public static GetPostBookingHotelFunnelUrlInteractor newInstance(
      PostBookingHotelFunnelUrlRepository repository) {
    return new GetPostBookingHotelFunnelUrlInteractor(repository);
  }
}
