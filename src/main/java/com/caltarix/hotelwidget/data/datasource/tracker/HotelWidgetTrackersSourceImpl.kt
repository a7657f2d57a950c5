/*
 * Routes hotel card analytics two ways: a load goes to both injected WidgetsTracker instances as a
 * HOTEL widget load, while appearance and click become TrackerController events that share one
 * category and action and differ only in label.
 */
package com.caltarix.hotelwidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class HotelWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : HotelWidgetTrackersSource {

    override fun trackHotelLoad() {
        // Trip details is told first, then the timeline drawer; each tracker counts the load on
        // its own.
        tripDetailsWidgetsTracker.onWidgetLoaded(TimelineWidgetType.HOTEL)
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.HOTEL)
    }

    override fun trackHotelAppearance() {
        trackerController.trackEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CROSS_SELL_WIDGET, "cross_sell_hotel_appearances")
    }

    override fun trackHotelClick() {
        trackerController.trackEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CROSS_SELL_WIDGET, "cross_sell_hotel_clicks")
    }

    private companion object {
        const val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = "my_trips_details_upcoming"
        const val ACTION_CROSS_SELL_WIDGET = "cross_sell_widget"
    }
}
