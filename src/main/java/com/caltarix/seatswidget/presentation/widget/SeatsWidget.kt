/*
 * Adapts a booking id into a timeline widget whose content is the seats screen for that booking.
 */
package com.caltarix.seatswidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

class SeatsWidget(
    private val bookingId: String,
) : TimelineWidget {

    /**
     * The getter builds a new lambda each time it is read.
     */
    override val composeScreen: @Composable () -> Unit
        get() = {
            SeatsWidgetScreen(bookingId = bookingId)
        }
}
