/*
 * Builds GetAccommodationDrawerDealsInteractor objects from a single AccommodationDrawerRepository
 * dependency. create wraps a repository provider in a new factory, and get resolves that provider.
 * newInstance is the direct path: it takes an already resolved repository and can be used where no
 * provider is at hand.
 */
package com.caltarix.accommodation.widget.domain.drawer.interactors;

import com.caltarix.accommodation.widget.domain.drawer.AccommodationDrawerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccommodationDrawerDealsInteractor_Factory implements Factory<GetAccommodationDrawerDealsInteractor> {
  private final Provider<AccommodationDrawerRepository> repositoryProvider;

  public GetAccommodationDrawerDealsInteractor_Factory(
      Provider<AccommodationDrawerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccommodationDrawerDealsInteractor get() {
    // The repository is looked up on each get call, not in the constructor, so building the
    // factory touches no repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAccommodationDrawerDealsInteractor_Factory create(
      Provider<AccommodationDrawerRepository> repositoryProvider) {
    return new GetAccommodationDrawerDealsInteractor_Factory(repositoryProvider);
  }

  public static GetAccommodationDrawerDealsInteractor newInstance(
      AccommodationDrawerRepository repository) {
    return new GetAccommodationDrawerDealsInteractor(repository);
  }
}
