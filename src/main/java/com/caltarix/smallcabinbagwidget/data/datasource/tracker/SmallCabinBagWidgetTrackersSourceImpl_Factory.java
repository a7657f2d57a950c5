/*
 * Builds SmallCabinBagWidgetTrackersSourceImpl objects from two providers, one for a
 * TrackerController and one for a WidgetsTracker. create stores the providers in a new factory.
 * Each later get call pulls one value from each provider and passes them through newInstance to
 * the constructor.
 */
package com.caltarix.smallcabinbagwidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallCabinBagWidgetTrackersSourceImpl_Factory
    implements Factory<SmallCabinBagWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public SmallCabinBagWidgetTrackersSourceImpl_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public SmallCabinBagWidgetTrackersSourceImpl get() {
    // The providers are asked on every call, tracker controller first. Whether the two trackers
    // are shared or fresh therefore depends on how those providers are bound, not on this factory.
    return newInstance(trackerControllerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static SmallCabinBagWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new SmallCabinBagWidgetTrackersSourceImpl_Factory(trackerControllerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  /**
   * Callers that already hold both trackers can build the source here without providers, and get
   * goes through this same path.
   */
  public static SmallCabinBagWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker timelineDrawerWidgetsTracker) {
    return new SmallCabinBagWidgetTrackersSourceImpl(trackerController, timelineDrawerWidgetsTracker);
  }
}
