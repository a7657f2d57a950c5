/*
 * Builds AirportWidgetTrackersSourceImpl for Dagger from a TrackerController and a WidgetsTracker,
 * both pulled from their providers on every get call, so each call constructs a new source. create
 * wraps the two providers in a factory, and newInstance is the direct constructor call that get
 * delegates to, usable when the arguments are already resolved.
 */
package com.caltarix.airportwidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportWidgetTrackersSourceImpl_Factory implements Factory<AirportWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public AirportWidgetTrackersSourceImpl_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public AirportWidgetTrackersSourceImpl get() {
    // Both providers are read on each call, in argument order, before the constructor runs; an
    // exception from either provider stops construction.
    return newInstance(trackerControllerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static AirportWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new AirportWidgetTrackersSourceImpl_Factory(trackerControllerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  public static AirportWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker timelineDrawerWidgetsTracker) {
    return new AirportWidgetTrackersSourceImpl(trackerController, timelineDrawerWidgetsTracker);
  }
}
