/*
 * Registers the airport card with the timeline under the given widget type. Each createWidget call
 * returns a new widget whose compose content renders AirportWidgetScreen for the same booking and
 * type.
 */
package com.caltarix.airportwidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class AirportWidgetFactory(private val bookingId: String, private val type: TimelineWidgetType) : TimelineWidgetFactory {
    override val widgetType: TimelineWidgetType = type
    override fun createWidget(): TimelineWidget = object : TimelineWidget {
        override val composeScreen: @Composable () -> Unit
            get() = { AirportWidgetScreen(bookingId, type) }
    }
}
