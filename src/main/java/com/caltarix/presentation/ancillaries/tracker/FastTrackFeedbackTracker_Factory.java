/*
 * Provides FastTrackFeedbackTracker objects whose single dependency is a TrackerController. create
 * and the constructor both just store the provider. get pulls a controller from it and passes it
 * to newInstance, so every call yields a distinct tracker, while whether the controller is shared
 * is up to the provider.
 */
package com.caltarix.presentation.ancillaries.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackFeedbackTracker_Factory implements Factory<FastTrackFeedbackTracker> {
  private final Provider<TrackerController> trackerProvider;

  public FastTrackFeedbackTracker_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FastTrackFeedbackTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static FastTrackFeedbackTracker_Factory create(
      Provider<TrackerController> trackerProvider) {
    return new FastTrackFeedbackTracker_Factory(trackerProvider);
  }

  public static FastTrackFeedbackTracker newInstance(TrackerController tracker) {
    return new FastTrackFeedbackTracker(tracker);
  }
}
