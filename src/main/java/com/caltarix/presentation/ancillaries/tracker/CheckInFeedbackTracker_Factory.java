/*
 * Creates a CheckInFeedbackTracker on each get call from one TrackerController provider. The
 * provider is stored at construction and read on every get, and its value goes through newInstance
 * to the tracker constructor. newInstance also lets a caller that already has a controller skip
 * the provider.
 */
package com.caltarix.presentation.ancillaries.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInFeedbackTracker_Factory implements Factory<CheckInFeedbackTracker> {
  private final Provider<TrackerController> trackerProvider;

  public CheckInFeedbackTracker_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckInFeedbackTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static CheckInFeedbackTracker_Factory create(Provider<TrackerController> trackerProvider) {
    return new CheckInFeedbackTracker_Factory(trackerProvider);
  }

  public static CheckInFeedbackTracker newInstance(TrackerController tracker) {
    return new CheckInFeedbackTracker(tracker);
  }
}
