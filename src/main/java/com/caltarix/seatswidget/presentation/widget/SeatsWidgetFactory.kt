/*
 * Lets the timeline build seats widgets: the factory holds one booking id, reports the SEATS type
 * and passes that id to each widget it creates.
 */
package com.caltarix.seatswidget.presentation.widget

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class SeatsWidgetFactory(
    private val bookingId: String,
) : TimelineWidgetFactory {

    override val widgetType: TimelineWidgetType = TimelineWidgetType.SEATS

    /**
     * Returns a new SeatsWidget on every call.
     */
    override fun createWidget(): TimelineWidget {
        return SeatsWidget(bookingId = bookingId)
    }
}
