/*
 * Timeline widget for one booking; each read of composeScreen returns a new lambda that renders
 * C4arWidgetScreen with the stored booking id.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget

internal class C4arWidget(private val bookingId: String) : TimelineWidget {

    override val composeScreen: (@Composable () -> Unit)
        get() = {
            C4arWidgetScreen(bookingId = bookingId)
        }
}
