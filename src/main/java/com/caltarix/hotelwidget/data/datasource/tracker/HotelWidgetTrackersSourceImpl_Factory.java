/*
 * Supplies HotelWidgetTrackersSourceImpl through Dagger's Factory interface by keeping one
 * TrackerController provider and two WidgetsTracker providers. get() resolves all three at call
 * time and forwards them in order to newInstance, which invokes the constructor.
 */
package com.caltarix.hotelwidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelWidgetTrackersSourceImpl_Factory implements Factory<HotelWidgetTrackersSourceImpl> {
    private final Provider<TrackerController> trackerControllerProvider;
    private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;
    /**
     * The trip-details and timeline-drawer trackers have the same type, so their order in create,
     * the constructor and newInstance is the only thing that keeps them apart. A swap compiles
     * without error.
     */
    private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

    public HotelWidgetTrackersSourceImpl_Factory(Provider<TrackerController> provider, Provider<WidgetsTracker> provider2, Provider<WidgetsTracker> provider3) {
        this.trackerControllerProvider = provider;
        this.tripDetailsWidgetsTrackerProvider = provider2;
        this.timelineDrawerWidgetsTrackerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public HotelWidgetTrackersSourceImpl get() {
        return newInstance(this.trackerControllerProvider.get(), this.tripDetailsWidgetsTrackerProvider.get(), this.timelineDrawerWidgetsTrackerProvider.get());
    }

    public static HotelWidgetTrackersSourceImpl_Factory create(Provider<TrackerController> provider, Provider<WidgetsTracker> provider2, Provider<WidgetsTracker> provider3) {
        return new HotelWidgetTrackersSourceImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Bypasses the providers for callers that already hold the three objects.
     */
    public static HotelWidgetTrackersSourceImpl newInstance(TrackerController trackerController, WidgetsTracker widgetsTracker, WidgetsTracker widgetsTracker2) {
        return new HotelWidgetTrackersSourceImpl(trackerController, widgetsTracker, widgetsTracker2);
    }
}
