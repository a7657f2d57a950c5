/*
 * Timeline factory bound to one booking; it reports the ground transportation type and creates a
 * widget for that booking.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class GroundTransportationWidgetFactory(private val bookingId: String): TimelineWidgetFactory {
    override val widgetType: TimelineWidgetType = TimelineWidgetType.GROUND_TRANSPORTATION
    /**
     * Each call returns a new widget instance holding the same bookingId.
     */
    override fun createWidget(): TimelineWidget = GroundTransportationWidget(bookingId)
}
