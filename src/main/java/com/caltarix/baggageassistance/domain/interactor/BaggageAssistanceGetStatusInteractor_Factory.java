/*
 * Supplies BaggageAssistanceGetStatusInteractor to Dagger from a single offers repository
 * provider: create wraps the provider, and get() resolves it and passes the repository to
 * newInstance, which calls the interactor constructor.
 */
package com.caltarix.baggageassistance.domain.interactor;

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistanceGetStatusInteractor_Factory implements Factory<BaggageAssistanceGetStatusInteractor> {
  private final Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider;

  public BaggageAssistanceGetStatusInteractor_Factory(
      Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public BaggageAssistanceGetStatusInteractor get() {
    // The repository is fetched on each call rather than in the constructor, and a new interactor
    // is returned every time.
    return newInstance(offersRepositoryProvider.get());
  }

  public static BaggageAssistanceGetStatusInteractor_Factory create(
      Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider) {
    return new BaggageAssistanceGetStatusInteractor_Factory(offersRepositoryProvider);
  }

  public static BaggageAssistanceGetStatusInteractor newInstance(
      BaggageAssistanceOffersRepository offersRepository) {
    return new BaggageAssistanceGetStatusInteractor(offersRepository);
  }
}
