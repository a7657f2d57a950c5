/*
 * Supplies both trackers by calling the matching accessor on the given WidgetsTrackerComponent.
 * Nothing is constructed here, so the instances are whatever that component returns.
 */
package com.caltarix.widgetstracker.di.bridge

import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class WidgetsTrackerEntryPointModule {
    fun provideTripDetailsWidgetsTracker(entryPoint: WidgetsTrackerComponent): WidgetsTracker =
        entryPoint.tripDetailsWidgetsTracker()

    fun provideTimelineDrawerWidgetsTracker(entryPoint: WidgetsTrackerComponent): WidgetsTracker =
        entryPoint.timelineDrawerWidgetsTracker()
}
