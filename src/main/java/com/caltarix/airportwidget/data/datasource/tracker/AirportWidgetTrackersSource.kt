/*
 * Analytics contract for the airport widget: a load event that needs a widget type, plus
 * appearance and directions-click events whose type may be null.
 */
package com.caltarix.airportwidget.data.datasource.tracker

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

internal interface AirportWidgetTrackersSource {
    fun trackAirportLoad(type: TimelineWidgetType)
    fun trackAirportAppearance(type: TimelineWidgetType?)
    fun trackAirportDirectionsClicks(type: TimelineWidgetType?)
}
