/*
 * Lets the timeline create fast-track widgets for one booking without building them directly.
 */
package com.caltarix.fasttrack.timeline.presentation

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class FastTrackWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    /**
     * The type marks this factory as the fast-track one among the timeline's factories.
     */
    override val widgetType: TimelineWidgetType = TimelineWidgetType.FAST_TRACK
    /**
     * Each call returns a new widget bound to the same booking id.
     */
    override fun createWidget(): TimelineWidget = FastTrackWidget(bookingId = bookingId)
}
