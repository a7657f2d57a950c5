package com.caltarix.timeline.data.datasource.local

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface LocalTimelineWidgetListSource {
    /**
     * The widget types that the booking's timeline may show, in order.
     */
    suspend fun getWidgetList(bookingId: String): List<TimelineWidgetType>
}
