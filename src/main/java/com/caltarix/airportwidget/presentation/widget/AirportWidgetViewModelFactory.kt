/*
 * Builds the view model for one booking and type, from the screen's creation callback.
 */
package com.caltarix.airportwidget.presentation.widget

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface AirportWidgetViewModelFactory {
    fun create(bookingId: String, airportWidgetType: TimelineWidgetType): AirportWidgetViewModel
}
