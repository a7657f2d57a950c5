/*
 * Routes the card's events to two sinks. The load event goes to the timeline widgets tracker,
 * tagged with the SMALL_CABIN_BAG widget type, and the appearance event goes to the general
 * tracker controller as three fixed strings. The card's screen calls load on entering composition
 * and appearance once, on first visibility.
 */
package com.caltarix.smallcabinbagwidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class SmallCabinBagWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : SmallCabinBagWidgetTrackersSource {

    override fun trackSmallCabinBagLoad() {
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.SMALL_CABIN_BAG)
    }

    override fun trackSmallCabinBagAppearance() {
        trackerController.trackEvent("my_trips_details_upcoming", "cross_sell_widget", "small_cabin_bag_appearances")
    }
}
