/*
 * Provides GetBaggageCollectionByTravellerIndexInteractorAdapter instances to Dagger by wrapping a
 * GetBaggageCollectionByTravellerIndexInteractor taken from its provider. The constructor and
 * create store the provider, and get resolves it once per call and hands it to newInstance, which
 * builds the adapter.
 */
package com.caltarix.injector.adapter.baggageinfunnel;

import com.caltarix.bookingflow.passenger.interactor.GetBaggageCollectionByTravellerIndexInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaggageCollectionByTravellerIndexInteractorAdapter_Factory implements Factory<GetBaggageCollectionByTravellerIndexInteractorAdapter> {
  private final Provider<GetBaggageCollectionByTravellerIndexInteractor> getBaggageCollectionByTravellerIndexProvider;

  public GetBaggageCollectionByTravellerIndexInteractorAdapter_Factory(
      Provider<GetBaggageCollectionByTravellerIndexInteractor> getBaggageCollectionByTravellerIndexProvider) {
    this.getBaggageCollectionByTravellerIndexProvider = getBaggageCollectionByTravellerIndexProvider;
  }

  @Override
  public GetBaggageCollectionByTravellerIndexInteractorAdapter get() {
    // A new adapter is created on every call. A null provider passed at construction only fails
    // here, with a NullPointerException, and not when the factory is built.
    return newInstance(getBaggageCollectionByTravellerIndexProvider.get());
  }

  public static GetBaggageCollectionByTravellerIndexInteractorAdapter_Factory create(
      Provider<GetBaggageCollectionByTravellerIndexInteractor> getBaggageCollectionByTravellerIndexProvider) {
    return new GetBaggageCollectionByTravellerIndexInteractorAdapter_Factory(getBaggageCollectionByTravellerIndexProvider);
  }

  public static GetBaggageCollectionByTravellerIndexInteractorAdapter newInstance(
      GetBaggageCollectionByTravellerIndexInteractor getBaggageCollectionByTravellerIndexInteractor) {
    return new GetBaggageCollectionByTravellerIndexInteractorAdapter(getBaggageCollectionByTravellerIndexInteractor);
  }
}
