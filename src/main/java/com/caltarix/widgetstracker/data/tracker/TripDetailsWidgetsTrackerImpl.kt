/*
 * Tracks which ancillary widgets loaded and sends one cross-sell tracking event once results for
 * the expected number of distinct widget types have arrived. setNumberOfWidgets resets the map and
 * target and must precede the load callbacks; each callback stores its result by widget type and
 * rechecks the count. The label reports hotel, cars, ground transportation, fast track, boarding
 * pass, bags and seats, the last four with a status text after their 0 or 1 flag, and ends with a
 * page suffix passed as the final format argument.
 */
package com.caltarix.widgetstracker.data.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BAGS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BOARDING_PASS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CARS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.FAST_TRACK
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.GROUND_TRANSPORTATION
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.HOTEL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SEATS
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import java.util.Locale

class TripDetailsWidgetsTrackerImpl(private val trackerController: TrackerController) : WidgetsTracker {

    private var numberOfWidgets: Int = 0
    /**
     * Keyed by widget type, so repeated callbacks for one type overwrite their entry and do not
     * raise the count.
     */
    val widgetsLoadingStatus = mutableMapOf<TimelineWidgetType, WidgetLoadingStatus>()

    override fun setNumberOfWidgets(numberOfWidgets: Int) {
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
        // Fires whenever the number of recorded types equals the target, so a repeat callback
        // after the target is reached sends the event again; a target of 0 never fires, since the
        // map is non-empty here.
        if (widgetsLoadingStatus.size == numberOfWidgets) {
            trackerController.trackEvent(
                UPCOMING_TRIP_SCREEN,
                CROSS_SELL_WIDGET,
                getLabel(widgetsLoadingStatus)
            )
        }
    }

    private fun getLabel(status: Map<TimelineWidgetType, WidgetLoadingStatus>): String {
        // The twelve arguments fill the template's placeholders in order, the ch slot taking the
        // BOARDING_PASS flag and status and the pag slot taking the page suffix.
        return String.format(
            Locale.getDefault(),
            TDW_TRACKING_LABEL,
            getWidgetLoadedStatus(HOTEL, status),
            getWidgetLoadedStatus(CARS, status),
            getWidgetLoadedStatus(GROUND_TRANSPORTATION, status),
            getWidgetLoadedStatus(FAST_TRACK, status),
            getWidgetStatus(FAST_TRACK, status),
            getWidgetLoadedStatus(BOARDING_PASS, status),
            getWidgetStatus(BOARDING_PASS, status),
            getWidgetLoadedStatus(BAGS, status),
            getWidgetStatus(BAGS, status),
            getWidgetLoadedStatus(SEATS, status),
            getWidgetStatus(SEATS, status),
            TDW_PAGE_TRACK_NAMING_LABEL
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
        private const val UPCOMING_TRIP_SCREEN: String = "my_trips_details_upcoming"
        private const val CROSS_SELL_WIDGET = "cross_sell_widget"
        /**
         * With nothing loaded the label reads
         * ancillaries_onload_h:0_c:0_gt:0_ft:0-na_ch:0-na_b:0-na_s:0-na_pag:tdfl.
         */
        private const val TDW_TRACKING_LABEL = "ancillaries_onload_" +
                "h:%d_" +
                "c:%d_" +
                "gt:%d_" +
                "ft:%d-%s_" +
                "ch:%d-%s_" +
                "b:%d-%s_" +
                "s:%d-%s_" +
                "pag:%s"
        private const val TDW_PAGE_TRACK_NAMING_LABEL = "tdfl"
        private const val NOT_AVAILABLE_LABEL = "na"
    }
}
