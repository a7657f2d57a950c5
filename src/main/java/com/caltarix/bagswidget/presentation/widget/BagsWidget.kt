/*
 * Adapts one booking's bags screen to the timeline widget interface.
 */
package com.caltarix.bagswidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

class BagsWidget(
    private val bookingId: String
) : TimelineWidget {
    /**
     * Each read builds a new lambda that captures the booking id.
     */
    override val composeScreen: @Composable () -> Unit
        get() = {
            BagsWidgetScreen(bookingId = bookingId)
        }
}
