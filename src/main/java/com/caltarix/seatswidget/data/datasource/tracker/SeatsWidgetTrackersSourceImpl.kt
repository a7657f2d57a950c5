/*
 * Turns seats-card events into analytics calls. A load goes to two widget trackers, each with type
 * SEATS. Appearance and clicks go to TrackerController under the upcoming-trip details category
 * and the seats_widget action. Their label is built from a format string, the none or some status,
 * the day count, the trip type and the trip details page.
 */
package com.caltarix.seatswidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import java.util.Locale

/**
 * Both WidgetsTracker parameters have the same type, so passing them in swapped order still
 * compiles.
 */
internal class SeatsWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : SeatsWidgetTrackersSource {

    /**
     * A single load is reported to both the trip details and timeline drawer trackers.
     */
    override fun trackSeatsLoad(widgetStatus: String) {
        tripDetailsWidgetsTracker.onWidgetLoaded(TimelineWidgetType.SEATS, widgetStatus)
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.SEATS, widgetStatus)
    }

    override fun trackSeatsAppearance(
        hasSeats: Boolean,
        day: Int,
        tripType: String,
    ) {
        // With hasSeats true, day 3 and tripType "round", the label is
        // "seatswidget_some_show_day:3_seg:round_pag:tripdetailsfl". The default locale can change
        // the digits that %d prints.
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            SEATS_WIDGET,
            String.format(
                Locale.getDefault(),
                SEATS_APPEARANCE_TRACKING_FORMAT,
                getValueStatus(hasSeats),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    /**
     * Example: hasSeats false, day 10 and tripType "oneway" give the label
     * "seatswidget_none_click_day:10_seg:oneway_pag:tripdetailsfl".
     */
    override fun trackSeatsClick(
        hasSeats: Boolean,
        day: Int,
        tripType: String,
    ) {
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            SEATS_WIDGET,
            String.format(
                Locale.getDefault(),
                SEATS_CLICK_TRACKING_FORMAT,
                getValueStatus(hasSeats),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    /**
     * The label uses the same fields as the click event, but with "info" as the action.
     */
    override fun trackSeatsInfoCTAClick(
        hasSeats: Boolean,
        isInfoCta: Boolean,
        day: Int,
        tripType: String,
    ) {
        // Example: hasSeats true, day 0 and tripType "oneway" give a label starting
        // "seatswidget_some_info_day:0".
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            SEATS_WIDGET,
            String.format(
                Locale.getDefault(),
                SEATS_INFO_CTA_TRACKING_FORMAT,
                getValueStatus(hasSeats),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    /**
     * Only "none" or "some" is produced; there is no "all" status.
     */
    private fun getValueStatus(hasSeats: Boolean) =
        if (hasSeats) SEATS_STATUS_SOME else SEATS_STATUS_NONE

    private companion object {
        const val SEATS_WIDGET = "seats_widget"

        const val SEATS_STATUS_NONE = "none"
        const val SEATS_STATUS_SOME = "some"

        /**
         * The placeholders run status, day, trip type, page. Each format call must pass its
         * arguments in that order, and day must be an integer for %d.
         */
        const val SEATS_APPEARANCE_TRACKING_FORMAT = "seatswidget_%s_show_day:%d_seg:%s_pag:%s"
        const val SEATS_CLICK_TRACKING_FORMAT = "seatswidget_%s_click_day:%d_seg:%s_pag:%s"
        const val SEATS_INFO_CTA_TRACKING_FORMAT = "seatswidget_%s_info_day:%d_seg:%s_pag:%s"

        const val PAGES_MY_TRIPS_DETAILS_UPCOMING = "my_trips_details_upcoming"

        const val TRIP_DETAILS_PAGE = "tripdetailsfl"
    }
}
