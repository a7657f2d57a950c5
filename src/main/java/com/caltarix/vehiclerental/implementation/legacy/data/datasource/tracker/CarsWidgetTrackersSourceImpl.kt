/*
 * Reports the cars cross-sell widget's lifecycle to analytics. A load is announced as a CARS
 * widget to two widget trackers, while appearances and clicks become events sent through the
 * tracker controller. Appearance and click events share the category and action in
 * WidgetTrackersKeys and differ only in their label.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

internal class CarsWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val timelineDrawerWidgetsTracker: WidgetsTracker
) : CarsWidgetTrackersSource {

    /**
     * Both trackers receive the same CARS widget type, so a single load is recorded once by the
     * trip details tracker and once by the timeline drawer tracker.
     */
    override fun trackCarsLoad() {
        tripDetailsWidgetsTracker.onWidgetLoaded(TimelineWidgetType.CARS)
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.CARS)
    }

    override fun trackCarsAppearance() {
        trackerController.trackEvent(
            WidgetTrackersKeys.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            WidgetTrackersKeys.ACTION_CROSS_SELL_WIDGET,
            "cross_sell_car_appearances"
        )
    }

    override fun trackCarsClick() {
        trackerController.trackEvent(
            WidgetTrackersKeys.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            WidgetTrackersKeys.ACTION_CROSS_SELL_WIDGET,
            "cross_sell_car_clicks"
        )
    }

    object WidgetTrackersKeys {
        const val CATEGORY_MY_TRIPS_DETAILS_UPCOMING = "my_trips_details_upcoming"
        const val ACTION_CROSS_SELL_WIDGET = "cross_sell_widget"
    }
}
