/*
 * Serves as the factory for the CARS timeline widget type. Each call to createWidget builds a new
 * CarsWidget for the same booking.
 */
package com.caltarix.vehiclerental.implementation.legacy.view

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class CarsWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    override val widgetType = TimelineWidgetType.CARS
    override fun createWidget(): TimelineWidget = CarsWidget(bookingId)
}
