/*
 * Plugs the small-cabin-bag card into the timeline as the SMALL_CABIN_BAG type. Each createWidget
 * call returns a new widget, and each read of composeScreen yields a new lambda that draws the
 * card for the stored booking id.
 */
package com.caltarix.smallcabinbagwidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class SmallCabinBagWidgetFactory(private val bookingId: String) : TimelineWidgetFactory {
    override val widgetType: TimelineWidgetType = TimelineWidgetType.SMALL_CABIN_BAG
    override fun createWidget(): TimelineWidget = object : TimelineWidget {
        override val composeScreen: @Composable () -> Unit
            get() = { SmallCabinBagWidgetScreen(bookingId) }
    }
}
