/*
 * Timeline widget whose composable screen shows the ground transportation card for one booking.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

class GroundTransportationWidget(private val bookingId: String): TimelineWidget {

    override val composeScreen: @Composable (() -> Unit) = { GroundTransportationWidgetScreen(bookingId) }
}
