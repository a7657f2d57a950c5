/*
 * Plugs the stopover card into the timeline as the STOPOVER type. Each createWidget call returns a
 * new widget whose composeScreen, on every read, yields a lambda drawing StopoverWidgetScreen for
 * the stored booking id.
 */
package com.caltarix.stopoverwidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class StopoverWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    override val widgetType: TimelineWidgetType = TimelineWidgetType.STOPOVER
    override fun createWidget(): TimelineWidget = object : TimelineWidget {
        override val composeScreen: @Composable () -> Unit
            get() = { StopoverWidgetScreen(bookingId) }
    }
}
