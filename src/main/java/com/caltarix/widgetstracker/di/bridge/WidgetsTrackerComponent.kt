/*
 * Exposes the trip-details and timeline-drawer trackers as accessors, both typed only as
 * WidgetsTracker.
 */
package com.caltarix.widgetstracker.di.bridge

import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

interface WidgetsTrackerComponent {

    fun tripDetailsWidgetsTracker(): WidgetsTracker

    fun timelineDrawerWidgetsTracker(): WidgetsTracker
}
