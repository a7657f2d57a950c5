package com.caltarix.timeline.api.presentation.timeline

import androidx.compose.runtime.Composable

/**
 * One widget of the trip timeline; a widget with no screen draws nothing.
 */
interface TimelineWidget {
    val composeScreen: (@Composable () -> Unit)?
        get() = null
}
