/*
 * Splits the card's tracking between widget trackers and an event tracker. A load is reported to
 * both injected widget trackers, while an appearance or a click sends one event; these two events
 * share a category and an action and differ only in their label.
 */
package com.caltarix.groundtransportationwidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class GroundTransportationWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : GroundTransportationWidgetTrackersSource {

    /**
     * The two calls run one after the other; if the first throws, the second is not made.
     */
    override fun trackGroundTransportationLoad() {
        tripDetailsWidgetsTracker.onWidgetLoaded(TimelineWidgetType.GROUND_TRANSPORTATION)
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.GROUND_TRANSPORTATION)
    }

    override fun trackGroundTransportationAppearance() {
        trackerController.trackEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CROSS_SELL_WIDGET, "cross_sell_gt_appearances")
    }

    override fun trackGroundTransportationClick() {
        trackerController.trackEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CROSS_SELL_WIDGET, "cross_sell_gt_clicks")
    }

    private companion object {
        const val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = "my_trips_details_upcoming"
        const val ACTION_CROSS_SELL_WIDGET = "cross_sell_widget"
    }
}
