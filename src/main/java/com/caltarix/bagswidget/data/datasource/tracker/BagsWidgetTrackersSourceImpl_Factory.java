/*
 * Creates BagsWidgetTrackersSourceImpl objects from a tracker controller plus two WidgetsTracker
 * instances, one for trip details and one for the timeline drawer. The providers are stored at
 * creation and resolved on every get(), which passes the results through newInstance to the
 * constructor.
 */
package com.caltarix.bagswidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagsWidgetTrackersSourceImpl_Factory implements Factory<BagsWidgetTrackersSourceImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * Both tracker fields have the type Provider<WidgetsTracker>, so only parameter position tells
   * them apart; swapping them anywhere in this file would still compile but give each tracker the
   * other's role.
   */
  private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;

  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  public BagsWidgetTrackersSourceImpl_Factory(Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.tripDetailsWidgetsTrackerProvider = tripDetailsWidgetsTrackerProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
  }

  @Override
  public BagsWidgetTrackersSourceImpl get() {
    // The trip-details tracker must stay second and the timeline-drawer tracker third to match the
    // constructor.
    return newInstance(trackerControllerProvider.get(), tripDetailsWidgetsTrackerProvider.get(), timelineDrawerWidgetsTrackerProvider.get());
  }

  public static BagsWidgetTrackersSourceImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider) {
    return new BagsWidgetTrackersSourceImpl_Factory(trackerControllerProvider, tripDetailsWidgetsTrackerProvider, timelineDrawerWidgetsTrackerProvider);
  }

  public static BagsWidgetTrackersSourceImpl newInstance(TrackerController trackerController,
      WidgetsTracker tripDetailsWidgetsTracker, WidgetsTracker timelineDrawerWidgetsTracker) {
    return new BagsWidgetTrackersSourceImpl(trackerController, tripDetailsWidgetsTracker, timelineDrawerWidgetsTracker);
  }
}
