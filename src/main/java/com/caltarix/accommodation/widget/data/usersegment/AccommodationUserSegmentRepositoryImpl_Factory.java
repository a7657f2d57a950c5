/*
 * Builds AccommodationUserSegmentRepositoryImpl instances for Dagger by passing a
 * UserSegmentNetController from the injected provider to the repository constructor. create wraps
 * a provider in a factory. get resolves the controller on each call and hands it to newInstance,
 * so every call yields a new repository. Callers that already hold a controller can use
 * newInstance directly.
 */
package com.caltarix.accommodation.widget.data.usersegment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationUserSegmentRepositoryImpl_Factory implements Factory<AccommodationUserSegmentRepositoryImpl> {
  private final Provider<UserSegmentNetController> netControllerProvider;

  public AccommodationUserSegmentRepositoryImpl_Factory(
      Provider<UserSegmentNetController> netControllerProvider) {
    this.netControllerProvider = netControllerProvider;
  }

  @Override
  public AccommodationUserSegmentRepositoryImpl get() {
    return newInstance(netControllerProvider.get());
  }

  public static AccommodationUserSegmentRepositoryImpl_Factory create(
      Provider<UserSegmentNetController> netControllerProvider) {
    return new AccommodationUserSegmentRepositoryImpl_Factory(netControllerProvider);
  }

  public static AccommodationUserSegmentRepositoryImpl newInstance(
      UserSegmentNetController netController) {
    return new AccommodationUserSegmentRepositoryImpl(netController);
  }
}
