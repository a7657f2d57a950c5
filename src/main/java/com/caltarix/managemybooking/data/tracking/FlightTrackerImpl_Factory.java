/*
 * Creates FlightTrackerImpl objects around a TrackerController: get() resolves the controller
 * provider and newInstance builds the tracker with it.
 */
package com.caltarix.managemybooking.data.tracking;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightTrackerImpl_Factory implements Factory<FlightTrackerImpl> {
  private final Provider<TrackerController> trackerProvider;

  public FlightTrackerImpl_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FlightTrackerImpl get() {
    // Each call yields a new FlightTrackerImpl over whatever controller the provider returns at
    // that moment.
    return newInstance(trackerProvider.get());
  }

  public static FlightTrackerImpl_Factory create(Provider<TrackerController> trackerProvider) {
    return new FlightTrackerImpl_Factory(trackerProvider);
  }

  public static FlightTrackerImpl newInstance(TrackerController tracker) {
    return new FlightTrackerImpl(tracker);
  }
}
