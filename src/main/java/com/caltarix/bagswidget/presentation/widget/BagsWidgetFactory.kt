/*
 * Produces bags timeline widgets tagged with the BAGS type for one booking id, and each
 * createWidget call builds a new BagsWidget instance.
 */
package com.caltarix.bagswidget.presentation.widget

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class BagsWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    override val widgetType = TimelineWidgetType.BAGS

    override fun createWidget(): TimelineWidget = BagsWidget(bookingId = bookingId)
}
