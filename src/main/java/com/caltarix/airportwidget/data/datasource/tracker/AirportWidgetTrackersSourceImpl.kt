/*
 * Sends airport widget analytics to two collaborators. Load events go to the widgets tracker,
 * while appearance and directions-click events become tracker-controller events built from three
 * fixed strings. The strings chosen depend on whether the widget type is departure or arrival.
 */
package com.caltarix.airportwidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

internal class AirportWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val timelineDrawerWidgetsTracker: WidgetsTracker
) : AirportWidgetTrackersSource {

    /**
     * Load is forwarded for any type, whereas the other two methods reach the tracker controller
     * only for the two airport types.
     */
    override fun trackAirportLoad(type: TimelineWidgetType) {
        timelineDrawerWidgetsTracker.onWidgetLoaded(type)
    }

    /**
     * Only departure and arrival send an event. A null or any other type is ignored, so no
     * appearance is recorded for it.
     */
    override fun trackAirportAppearance(type: TimelineWidgetType?) {
        when (type) {
            TimelineWidgetType.AIRPORT_DEPARTURE -> {
                trackerController.trackEvent(
                    "my_trips_details_upcoming",
                    "cross_sell_widget",
                    "cross_sell_departure_appearances"
                )
            }
            TimelineWidgetType.AIRPORT_ARRIVAL -> {
                trackerController.trackEvent(
                    "my_trips_details_upcoming",
                    "cross_sell_widget",
                    "cross_sell_arrival_appearances"
                )
            }
            else -> Unit
        }
    }

    /**
     * Mirrors the appearance mapping and differs only in the third string. A null or non-airport
     * type sends nothing.
     */
    override fun trackAirportDirectionsClicks(type: TimelineWidgetType?) {
        when (type) {
            TimelineWidgetType.AIRPORT_DEPARTURE -> {
                trackerController.trackEvent(
                    "my_trips_details_upcoming",
                    "cross_sell_widget",
                    "cross_sell_departure_directions_clicks"
                )
            }
            TimelineWidgetType.AIRPORT_ARRIVAL -> {
                trackerController.trackEvent(
                    "my_trips_details_upcoming",
                    "cross_sell_widget",
                    "cross_sell_arrival_directions_clicks"
                )
            }
            else -> Unit
        }
    }
}
