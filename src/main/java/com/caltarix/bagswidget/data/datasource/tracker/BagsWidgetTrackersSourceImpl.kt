/*
 * Sends bags widget analytics. A load event goes to both widget trackers with the same status.
 * Appearance, click and info events go through the tracker controller under one fixed category and
 * action. Their label comes from a format string filled with the bag status, day, trip type and
 * the trip-details page tag.
 */
package com.caltarix.bagswidget.data.datasource.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import java.util.Locale

internal class BagsWidgetTrackersSourceImpl(
    private val trackerController: TrackerController,
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
) : BagsWidgetTrackersSource {

    /**
     * Reports the same load to the trip-details tracker first, then to the timeline-drawer
     * tracker.
     */
    override fun trackBagsLoad(widgetStatus: String) {
        tripDetailsWidgetsTracker.onWidgetLoaded(TimelineWidgetType.BAGS, widgetStatus)
        timelineDrawerWidgetsTracker.onWidgetLoaded(TimelineWidgetType.BAGS, widgetStatus)
    }

    /**
     * For hasBags=true, day=3 and tripType="ow", the label is
     * bagswidget_some_show_day:3_seg:ow_pag:tripdetailsfl.
     */
    override fun trackBagsAppearance(
        hasBags: Boolean,
        day: Int,
        tripType: String,
    ) {
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            BAGS_WIDGET,
            String.format(
                Locale.getDefault(),
                BAGS_APPEARANCE_TRACKING_FORMAT,
                getValueStatus(hasBags),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    override fun trackBagsClick(
        hasBags: Boolean,
        day: Int,
        tripType: String,
    ) {
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            BAGS_WIDGET,
            String.format(
                Locale.getDefault(),
                BAGS_CLICK_TRACKING_FORMAT,
                getValueStatus(hasBags),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    /**
     * Builds its label like trackBagsClick, but with the info format, so the middle token reads
     * info instead of click.
     */
    override fun trackBagsInfoCTAClick(
        hasBags: Boolean,
        isInfoCta: Boolean,
        day: Int,
        tripType: String,
    ) {
        trackerController.trackEvent(
            PAGES_MY_TRIPS_DETAILS_UPCOMING,
            BAGS_WIDGET,
            String.format(
                Locale.getDefault(),
                BAGS_INFO_CTA_TRACKING_FORMAT,
                getValueStatus(hasBags),
                day,
                tripType,
                TRIP_DETAILS_PAGE,
            ),
        )
    }

    /**
     * Only two states are reported: true maps to some and false to none.
     */
    private fun getValueStatus(hasBags: Boolean) =
        if (hasBags) BAGS_STATUS_SOME else BAGS_STATUS_NONE

    private companion object {
        const val BAGS_WIDGET = "bags_widget"

        const val BAGS_STATUS_NONE = "none"
        const val BAGS_STATUS_SOME = "some"

        /**
         * Placeholders are filled in order: status, day as an integer, trip type, then page tag.
         */
        const val BAGS_APPEARANCE_TRACKING_FORMAT = "bagswidget_%s_show_day:%d_seg:%s_pag:%s"
        const val BAGS_CLICK_TRACKING_FORMAT = "bagswidget_%s_click_day:%d_seg:%s_pag:%s"
        const val BAGS_INFO_CTA_TRACKING_FORMAT = "bagswidget_%s_info_day:%d_seg:%s_pag:%s"

        const val PAGES_MY_TRIPS_DETAILS_UPCOMING = "my_trips_details_upcoming"

        const val TRIP_DETAILS_PAGE = "tripdetailsfl"
    }
}
