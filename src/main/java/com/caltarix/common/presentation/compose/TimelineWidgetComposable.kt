package com.caltarix.common.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

/**
 * Draws the widget that the factory makes (nothing for a widget without a screen).
 */
@Composable
fun TimelineWidgetComposable(factory: TimelineWidgetFactory) {
    val widget = remember(factory) { factory.createWidget() }
    widget.composeScreen?.invoke()
}
