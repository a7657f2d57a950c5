/*
 * Collects per-widget load results for the timeline drawer and sends one tracking event once
 * results for the expected number of distinct widget types are in. setNumberOfWidgets must come
 * first, since it clears earlier results and sets the target count. Each loaded or not-loaded
 * callback records its result in a map keyed by widget type and then checks whether the map has
 * reached that count. The event label fills a format template with a 0 or 1 per widget and, for
 * bags and seats, a status text.
 */
package com.caltarix.widgetstracker.data.tracker

import android.annotation.SuppressLint
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BAGS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CARS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.GROUND_TRANSPORTATION
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.HOTEL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SEATS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SMALL_CABIN_BAG
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.STOPOVER
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class TimelineDrawerWidgetsTrackerImpl(
    private val trackerController: TrackerController
) : WidgetsTracker {

    private var numberOfWidgets: Int = 0
    /**
     * Holds at most one entry per widget type, so a second callback for the same type replaces the
     * earlier result instead of counting twice.
     */
    val widgetsLoadingStatus = mutableMapOf<TimelineWidgetType, WidgetLoadingStatus>()

    override fun setNumberOfWidgets(numberOfWidgets: Int) {
        // Clearing first keeps results from an earlier set of widgets from counting toward the new
        // target.
        reset()
        this.numberOfWidgets = numberOfWidgets
    }

    private fun reset() {
        numberOfWidgets = 0
        widgetsLoadingStatus.clear()
    }

    override fun onWidgetNotLoaded(widgetType: TimelineWidgetType) {
        widgetsLoadingStatus[widgetType] = WidgetLoadingStatus.NotLoaded
        trackAllWidgetsLoaded()
    }

    override fun onWidgetLoaded(widgetType: TimelineWidgetType, status: String?) {
        widgetsLoadingStatus[widgetType] = WidgetLoadingStatus.Loaded(status = status)
        trackAllWidgetsLoaded()
    }

    private fun trackAllWidgetsLoaded() {
        // Counts distinct types, not calls: with a target of 3 the event goes out on the third new
        // type, and a later callback for an already recorded type keeps the size at 3 and sends it
        // again. A target of 0 is never met, since the map holds at least one entry here.
        if (widgetsLoadingStatus.size == numberOfWidgets) {
            trackerController.trackEvent(
                UPCOMING_TRIP_SCREEN,
                CROSS_SELL_WIDGET,
                getLabel(widgetsLoadingStatus)
            )
        }
    }

    /**
     * Formats with the default locale, which the annotation keeps lint from flagging; with only
     * hotel loaded and bags loaded without a status, the label is
     * drawer_onload_h:1_c:0_gt:0_b:1-na_s:0-na_d:0_a:0_cb:0_sw:0_pag:dwfl.
     */
    @SuppressLint("DefaultLocale")
    private fun getLabel(status: Map<TimelineWidgetType, WidgetLoadingStatus>): String {
        return String.format(
            UPSELLING_WIDGETS_TRACKING_LABEL,
            getWidgetLoadedStatus(HOTEL, status),
            getWidgetLoadedStatus(CARS, status),
            getWidgetLoadedStatus(GROUND_TRANSPORTATION, status),
            getWidgetLoadedStatus(BAGS, status),
            getWidgetStatus(BAGS, status),
            getWidgetLoadedStatus(SEATS, status),
            getWidgetStatus(SEATS, status),
            getWidgetLoadedStatus(AIRPORT_DEPARTURE, status),
            getWidgetLoadedStatus(AIRPORT_ARRIVAL, status),
            getWidgetLoadedStatus(SMALL_CABIN_BAG, status),
            getWidgetLoadedStatus(STOPOVER, status)
        )
    }

    private fun getWidgetLoadedStatus(widget: TimelineWidgetType, status: Map<TimelineWidgetType, WidgetLoadingStatus>): Int {
        return when (status[widget]) {
            is WidgetLoadingStatus.Loaded -> 1
            else -> 0
        }
    }

    private fun getWidgetStatus(widget: TimelineWidgetType, status: Map<TimelineWidgetType, WidgetLoadingStatus>): String {
        // A missing entry, a NotLoaded entry and a Loaded entry with a null status all give the na
        // text.
        return when (val widgetStatus = status[widget]) {
            is WidgetLoadingStatus.Loaded -> widgetStatus.status ?: NOT_AVAILABLE_LABEL
            else -> NOT_AVAILABLE_LABEL
        }
    }

    companion object {
        private const val CROSS_SELL_WIDGET = "cross_sell_widget"
        private const val UPCOMING_TRIP_SCREEN = "my_trips_details_upcoming"
        private const val UPSELLING_WIDGETS_TRACKING_LABEL = "drawer_onload_h:%d_" +
                "c:%d_" +
                "gt:%d_" +
                "b:%d-%s_" +
                "s:%d-%s_" +
                "d:%d_" +
                "a:%d_" +
                "cb:%d_" +
                "sw:%d_" +
                "pag:dwfl"
        private const val NOT_AVAILABLE_LABEL = "na"
    }
}
