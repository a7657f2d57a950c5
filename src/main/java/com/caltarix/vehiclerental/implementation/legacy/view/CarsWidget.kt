/*
 * A timeline widget whose Compose content is the cars card screen for the booking id given at
 * construction.
 */
package com.caltarix.vehiclerental.implementation.legacy.view

import androidx.compose.runtime.Composable
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetScreen

class CarsWidget(private val bookingId: String) : TimelineWidget {
    override val composeScreen: @Composable () -> Unit
        get() = { CarsWidgetScreen(bookingId = bookingId) }
}
