/*
 * Provides SeatsFeedbackTracker objects, each built from a TrackerController read from the stored
 * provider when get is called. newInstance is the single path to the tracker constructor: get uses
 * it, and callers that already hold a controller can call it directly. No tracker is cached here.
 */
package com.caltarix.presentation.ancillaries.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsFeedbackTracker_Factory implements Factory<SeatsFeedbackTracker> {
  private final Provider<TrackerController> trackerProvider;

  public SeatsFeedbackTracker_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SeatsFeedbackTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static SeatsFeedbackTracker_Factory create(Provider<TrackerController> trackerProvider) {
    return new SeatsFeedbackTracker_Factory(trackerProvider);
  }

  public static SeatsFeedbackTracker newInstance(TrackerController tracker) {
    return new SeatsFeedbackTracker(tracker);
  }
}
