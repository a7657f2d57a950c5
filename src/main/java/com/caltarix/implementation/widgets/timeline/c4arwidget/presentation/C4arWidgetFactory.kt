/*
 * Factory that reports the CANCEL_FOR_ANY_REASON widget type and builds a new C4arWidget, bound to
 * the booking id given at construction, on each createWidget call.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

internal class C4arWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {

    override val widgetType: TimelineWidgetType = TimelineWidgetType.CANCEL_FOR_ANY_REASON

    override fun createWidget(): TimelineWidget {
        return C4arWidget(bookingId)
    }
}
