/*
 * Wraps the hotel screen as a timeline widget bound to one booking.
 */
package com.caltarix.hotelwidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

class HotelWidget(private val bookingId: String) : TimelineWidget {

    /**
     * As a getter, it builds a new lambda around the same bookingId on each read.
     */
    override val composeScreen: @Composable () -> Unit
        get() = {
            HotelWidgetScreen(bookingId = bookingId)
        }
}
