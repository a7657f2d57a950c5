/*
 * Builds StopoverWidgetTrackersSourceImpl objects from a TrackerController provider and a
 * WidgetsTracker provider. create only wraps the two providers. get asks both for a value and
 * routes them through newInstance, so each get call produces a new source built from whatever the
 * providers currently supply.
 */
package com.caltarix.stopoverwidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopoverWidgetTrackersSourceImpl_Factory implements Factory<StopoverWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public StopoverWidgetTrackersSourceImpl_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public StopoverWidgetTrackersSourceImpl get() {
    // The factory holds no instance of its own, so repeated get calls never return the same source
    // object.
    return newInstance(trackerControllerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static StopoverWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new StopoverWidgetTrackersSourceImpl_Factory(trackerControllerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  /**
   * Takes the trackers directly, for callers that bypass the providers. The argument order must
   * match the constructor: controller first, then widgets tracker.
   */
  public static StopoverWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker timelineDrawerWidgetsTracker) {
    return new StopoverWidgetTrackersSourceImpl(trackerController, timelineDrawerWidgetsTracker);
  }
}
