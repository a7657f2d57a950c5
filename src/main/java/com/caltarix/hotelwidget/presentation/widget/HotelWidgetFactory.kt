/*
 * Reports the HOTEL widget type to the timeline and builds hotel widgets for a single booking id.
 */
package com.caltarix.hotelwidget.presentation.widget

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class HotelWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    override val widgetType = TimelineWidgetType.HOTEL
    /**
     * Each call makes a new HotelWidget with the bookingId given at construction.
     */
    override fun createWidget(): TimelineWidget = HotelWidget(bookingId)
}
