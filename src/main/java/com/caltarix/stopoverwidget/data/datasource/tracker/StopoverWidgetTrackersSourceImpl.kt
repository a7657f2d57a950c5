/*
 * Routes the stopover card's events to two sinks. The load event goes to the timeline widgets
 * tracker under the STOPOVER widget type, and the appearance event goes to the tracker controller
 * as three fixed strings. StopoverWidgetScreen calls both.
 */
package com.caltarix.stopoverwidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class StopoverWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : StopoverWidgetTrackersSource {

    override fun trackStopoverLoad() {
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.STOPOVER)
    }

    override fun trackStopoverAppearance() {
        trackerController.trackEvent("my_trips_details_upcoming", "cross_sell_widget", "stopover_appearances")
    }
}
