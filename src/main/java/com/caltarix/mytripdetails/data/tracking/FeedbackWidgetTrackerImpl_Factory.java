/*
 * Gives Dagger FeedbackWidgetTrackerImpl objects wired to a TrackerController. get() takes the
 * controller from the stored provider and newInstance passes it to the constructor, while create
 * wraps a provider in a new factory.
 */
package com.caltarix.mytripdetails.data.tracking;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackWidgetTrackerImpl_Factory implements Factory<FeedbackWidgetTrackerImpl> {
  private final Provider<TrackerController> trackerProvider;

  public FeedbackWidgetTrackerImpl_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedbackWidgetTrackerImpl get() {
    // Nothing is cached: each get() resolves the provider again and constructs a new tracker.
    return newInstance(trackerProvider.get());
  }

  public static FeedbackWidgetTrackerImpl_Factory create(
      Provider<TrackerController> trackerProvider) {
    return new FeedbackWidgetTrackerImpl_Factory(trackerProvider);
  }

  public static FeedbackWidgetTrackerImpl newInstance(TrackerController tracker) {
    return new FeedbackWidgetTrackerImpl(tracker);
  }
}
