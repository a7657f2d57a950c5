/*
 * Builds GroundTransportationWidgetTrackersSourceImpl instances for Dagger from three providers it
 * keeps from construction: one TrackerController provider and two WidgetsTracker providers. get()
 * asks each provider for a value at call time and passes the values to newInstance, which calls
 * the constructor with the arguments in the same order.
 */
package com.caltarix.groundtransportationwidget.data.datasource.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundTransportationWidgetTrackersSourceImpl_Factory implements Factory<GroundTransportationWidgetTrackersSourceImpl> {
    private final Provider<TrackerController> trackerControllerProvider;
    /**
     * Both tracker fields have the WidgetsTracker type, so only argument position tells them
     * apart. Swapping provider2 and provider3 would still compile, but the trip-details and
     * timeline-drawer trackers would land in the wrong constructor slots.
     */
    private final Provider<WidgetsTracker> tripDetailsWidgetsTrackerProvider;
    private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

    public GroundTransportationWidgetTrackersSourceImpl_Factory(Provider<TrackerController> provider, Provider<WidgetsTracker> provider2, Provider<WidgetsTracker> provider3) {
        this.trackerControllerProvider = provider;
        this.tripDetailsWidgetsTrackerProvider = provider2;
        this.timelineDrawerWidgetsTrackerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public GroundTransportationWidgetTrackersSourceImpl get() {
        // The providers are resolved again on every call, so each result holds whatever they yield
        // at that moment.
        return newInstance(this.trackerControllerProvider.get(), this.tripDetailsWidgetsTrackerProvider.get(), this.timelineDrawerWidgetsTrackerProvider.get());
    }

    public static GroundTransportationWidgetTrackersSourceImpl_Factory create(Provider<TrackerController> provider, Provider<WidgetsTracker> provider2, Provider<WidgetsTracker> provider3) {
        return new GroundTransportationWidgetTrackersSourceImpl_Factory(provider, provider2, provider3);
    }

    public static GroundTransportationWidgetTrackersSourceImpl newInstance(TrackerController trackerController, WidgetsTracker widgetsTracker, WidgetsTracker widgetsTracker2) {
        return new GroundTransportationWidgetTrackersSourceImpl(trackerController, widgetsTracker, widgetsTracker2);
    }
}
