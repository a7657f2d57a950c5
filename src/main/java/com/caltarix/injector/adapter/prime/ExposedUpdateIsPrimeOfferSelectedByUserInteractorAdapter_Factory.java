/*
 * Produces ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter instances around an
 * UpdateIsPrimeOfferSelectedByUserInteractor. The factory holds only a Provider, set once in its
 * constructor. get() resolves that provider and passes the result to newInstance, the single place
 * where the adapter constructor is called.
 */
package com.caltarix.injector.adapter.prime;

import com.caltarix.prime.ancillary.domain.UpdateIsPrimeOfferSelectedByUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter_Factory implements Factory<ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter> {
  private final Provider<UpdateIsPrimeOfferSelectedByUserInteractor> updateIsPrimeOfferSelectedByUserInteractorProvider;

  public ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter_Factory(
      Provider<UpdateIsPrimeOfferSelectedByUserInteractor> updateIsPrimeOfferSelectedByUserInteractorProvider) {
    this.updateIsPrimeOfferSelectedByUserInteractorProvider = updateIsPrimeOfferSelectedByUserInteractorProvider;
  }

  @Override
  public ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter get() {
    // The interactor is fetched per call, so whether several adapters share one interactor depends
    // on the provider given to create(), not on this class.
    return newInstance(updateIsPrimeOfferSelectedByUserInteractorProvider.get());
  }

  public static ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter_Factory create(
      Provider<UpdateIsPrimeOfferSelectedByUserInteractor> updateIsPrimeOfferSelectedByUserInteractorProvider) {
    return new ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter_Factory(updateIsPrimeOfferSelectedByUserInteractorProvider);
  }

  /**
   * Callers that already hold an interactor can use this directly and skip the provider
   * altogether.
   */
  public static ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter newInstance(
      UpdateIsPrimeOfferSelectedByUserInteractor updateIsPrimeOfferSelectedByUserInteractor) {
    return new ExposedUpdateIsPrimeOfferSelectedByUserInteractorAdapter(updateIsPrimeOfferSelectedByUserInteractor);
  }
}
