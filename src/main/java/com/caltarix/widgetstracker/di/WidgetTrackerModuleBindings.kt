/*
 * Declares two bindings, each taking a concrete tracker implementation and exposing it under the
 * shared WidgetsTracker type.
 */
package com.caltarix.widgetstracker.di

import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import com.caltarix.widgetstracker.data.tracker.TimelineDrawerWidgetsTrackerImpl
import com.caltarix.widgetstracker.data.tracker.TripDetailsWidgetsTrackerImpl

interface WidgetTrackerModuleBindings {
    /**
     * The parameter type picks the implementation, and the return type is all that consumers see.
     */
    fun provideTripDetailsWidgetsTracker(tracker: TripDetailsWidgetsTrackerImpl): WidgetsTracker

    fun provideTimelineDrawerWidgetsTracker(tracker: TimelineDrawerWidgetsTrackerImpl): WidgetsTracker
}
