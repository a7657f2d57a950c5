/*
 * Builds MyTripDetailsWidgetsSorter objects for Dagger. The factory holds two providers, and each
 * get() call takes one WidgetsTracker and one TimelineAvailabilityApi from them and passes both to
 * the sorter's constructor through newInstance. create wraps the providers in a new factory.
 * newInstance skips the providers for callers that already hold both dependencies.
 */
package com.caltarix.mytripdetails.presentation.widgetSorting;

import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripDetailsWidgetsSorter_Factory implements Factory<MyTripDetailsWidgetsSorter> {
  private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;

  private final Provider<TimelineAvailabilityApi> isFastTrackWidgetEnabledInTimelineProvider;

  public MyTripDetailsWidgetsSorter_Factory(
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<TimelineAvailabilityApi> isFastTrackWidgetEnabledInTimelineProvider) {
    this.tripDetailsWidgetsTrackerProvider = tripDetailsWidgetsTrackerProvider;
    this.isFastTrackWidgetEnabledInTimelineProvider = isFastTrackWidgetEnabledInTimelineProvider;
  }

  @Override
  public MyTripDetailsWidgetsSorter get() {
    // Both providers are queried on every call, so repeated get() calls can build separate sorters
    // from whatever instances the providers hand back each time.
    return newInstance(tripDetailsWidgetsTrackerProvider.get(), isFastTrackWidgetEnabledInTimelineProvider.get());
  }

  public static MyTripDetailsWidgetsSorter_Factory create(
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<TimelineAvailabilityApi> isFastTrackWidgetEnabledInTimelineProvider) {
    return new MyTripDetailsWidgetsSorter_Factory(tripDetailsWidgetsTrackerProvider, isFastTrackWidgetEnabledInTimelineProvider);
  }

  public static MyTripDetailsWidgetsSorter newInstance(WidgetsTracker tripDetailsWidgetsTracker,
      TimelineAvailabilityApi isFastTrackWidgetEnabledInTimeline) {
    // The argument order matches the constructor: tracker first, then the timeline availability
    // API.
    return new MyTripDetailsWidgetsSorter(tripDetailsWidgetsTracker, isFastTrackWidgetEnabledInTimeline);
  }
}
