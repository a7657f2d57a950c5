/*
 * Builds SeatsWidgetTrackersSourceImpl objects from a TrackerController and two WidgetsTracker
 * values, one for trip details and one for the timeline drawer. The factory stores three
 * providers. On get it resolves each one and forwards the values through newInstance to the
 * constructor, yielding a new tracker source per call.
 */
package com.caltarix.seatswidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsWidgetTrackersSourceImpl_Factory implements Factory<SeatsWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;

  /**
   * Both tracker providers share the type Provider<WidgetsTracker>, so only their position tells
   * them apart. Swapping them in create or the constructor would still compile but would feed the
   * drawer tracker into the trip details slot.
   */
  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public SeatsWidgetTrackersSourceImpl_Factory(Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.tripDetailsWidgetsTrackerProvider = tripDetailsWidgetsTrackerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public SeatsWidgetTrackersSourceImpl get() {
    return newInstance(trackerControllerProvider.get(), tripDetailsWidgetsTrackerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static SeatsWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new SeatsWidgetTrackersSourceImpl_Factory(trackerControllerProvider, tripDetailsWidgetsTrackerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  public static SeatsWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker tripDetailsWidgetsTracker, WidgetsTracker timelineDrawerWidgetsTracker) {
    // The order here, trip details before timeline drawer, must follow the constructor's parameter
    // order for the same reason, since the compiler cannot catch a swap of two WidgetsTracker
    // values.
    return new SeatsWidgetTrackersSourceImpl(trackerController, tripDetailsWidgetsTracker, timelineDrawerWidgetsTracker);
  }
}
