/*
 * Builds GetMinimumAmountOfDealsToShowInteractor objects from a HotelDealsRepository. The
 * interactor it yields is a dependency of both the given-cities deals interactor and the home
 * deals interactor.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinimumAmountOfDealsToShowInteractor_Factory implements Factory<GetMinimumAmountOfDealsToShowInteractor> {
  private final Provider<HotelDealsRepository> repositoryProvider;

  public GetMinimumAmountOfDealsToShowInteractor_Factory(
      Provider<HotelDealsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMinimumAmountOfDealsToShowInteractor get() {
    // The repository is requested on each call, so each interactor receives whatever instance the
    // repository provider supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetMinimumAmountOfDealsToShowInteractor_Factory create(
      Provider<HotelDealsRepository> repositoryProvider) {
    return new GetMinimumAmountOfDealsToShowInteractor_Factory(repositoryProvider);
  }

  public static GetMinimumAmountOfDealsToShowInteractor newInstance(
      HotelDealsRepository repository) {
    return new GetMinimumAmountOfDealsToShowInteractor(repository);
  }
}
