/*
 * Supplies GetBaggageTravellersRepositoryAdapter instances to Dagger around a
 * TravellersInformationRepository obtained from a provider. The provider is stored at construction
 * and read only in get, which builds a new adapter through newInstance on each call.
 */
package com.caltarix.injector.adapter.baggageinfunnel;

import com.caltarix.bookingflow.data.TravellersInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaggageTravellersRepositoryAdapter_Factory implements Factory<GetBaggageTravellersRepositoryAdapter> {
  private final Provider<TravellersInformationRepository> repositoryProvider;

  public GetBaggageTravellersRepositoryAdapter_Factory(
      Provider<TravellersInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBaggageTravellersRepositoryAdapter get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBaggageTravellersRepositoryAdapter_Factory create(
      Provider<TravellersInformationRepository> repositoryProvider) {
    return new GetBaggageTravellersRepositoryAdapter_Factory(repositoryProvider);
  }

  public static GetBaggageTravellersRepositoryAdapter newInstance(
      TravellersInformationRepository repository) {
    // newInstance can be called directly with an existing repository, bypassing the provider.
    return new GetBaggageTravellersRepositoryAdapter(repository);
  }
}
