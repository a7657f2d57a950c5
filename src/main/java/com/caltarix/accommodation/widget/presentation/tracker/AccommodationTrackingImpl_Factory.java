/*
 * Creates AccommodationTrackingImpl for Dagger from an ABTestController and a TrackerController.
 * The two Provider fields are set once in the constructor and never change. get() reads each
 * provider, A/B controller first, and passes the results to newInstance(), which invokes the
 * constructor in the same order.
 */
package com.caltarix.accommodation.widget.presentation.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationTrackingImpl_Factory implements Factory<AccommodationTrackingImpl> {
  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public AccommodationTrackingImpl_Factory(Provider<ABTestController> abTestControllerProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public AccommodationTrackingImpl get() {
    // The providers are queried on every call rather than cached here, so two get() calls yield
    // two tracker objects that may or may not share controllers.
    return newInstance(abTestControllerProvider.get(), trackerControllerProvider.get());
  }

  public static AccommodationTrackingImpl_Factory create(
      Provider<ABTestController> abTestControllerProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new AccommodationTrackingImpl_Factory(abTestControllerProvider, trackerControllerProvider);
  }

  public static AccommodationTrackingImpl newInstance(ABTestController abTestController,
      TrackerController trackerController) {
    return new AccommodationTrackingImpl(abTestController, trackerController);
  }
}
