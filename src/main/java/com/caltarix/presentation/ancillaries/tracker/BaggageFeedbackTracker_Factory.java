/*
 * Supplies BaggageFeedbackTracker instances built around a TrackerController. get reads the
 * controller from the stored provider and passes it to newInstance, which calls the tracker
 * constructor, so each get call returns a new tracker. create is a static alias for the
 * constructor.
 */
package com.caltarix.presentation.ancillaries.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageFeedbackTracker_Factory implements Factory<BaggageFeedbackTracker> {
  private final Provider<TrackerController> trackerProvider;

  public BaggageFeedbackTracker_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BaggageFeedbackTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static BaggageFeedbackTracker_Factory create(Provider<TrackerController> trackerProvider) {
    return new BaggageFeedbackTracker_Factory(trackerProvider);
  }

  public static BaggageFeedbackTracker newInstance(TrackerController tracker) {
    return new BaggageFeedbackTracker(tracker);
  }
}
