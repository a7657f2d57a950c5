/*
 * Builds CarsWidgetTrackersSourceImpl for Dagger from a TrackerController provider and two
 * WidgetsTracker providers, one for trip details and one for the timeline drawer. Each get()
 * resolves all three providers and passes them through newInstance to the source's constructor.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsWidgetTrackersSourceImpl_Factory implements Factory<CarsWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * Both widget tracker providers share the type WidgetsTracker, so the compiler cannot catch them
   * being swapped. The order, trip details then timeline drawer, must hold in every signature
   * below.
   */
  private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;

  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public CarsWidgetTrackersSourceImpl_Factory(Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.tripDetailsWidgetsTrackerProvider = tripDetailsWidgetsTrackerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public CarsWidgetTrackersSourceImpl get() {
    // Providers are called left to right, so a failure in the tracker controller provider means
    // the widget trackers are never requested.
    return newInstance(trackerControllerProvider.get(), tripDetailsWidgetsTrackerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static CarsWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new CarsWidgetTrackersSourceImpl_Factory(trackerControllerProvider, tripDetailsWidgetsTrackerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  public static CarsWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker tripDetailsWidgetsTracker, WidgetsTracker timelineDrawerWidgetsTracker) {
    return new CarsWidgetTrackersSourceImpl(trackerController, tripDetailsWidgetsTracker, timelineDrawerWidgetsTracker);
  }
}
