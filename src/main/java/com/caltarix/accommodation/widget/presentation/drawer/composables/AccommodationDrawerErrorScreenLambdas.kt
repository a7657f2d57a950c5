/*
 * Holds one fixed call to AccommodationDrawerErrorScreen with a literal error state. The screen
 * gets no click callbacks here, only a title, a subtitle and two button labels.
 */
package com.caltarix.accommodation.widget.presentation.drawer.composables

import androidx.compose.runtime.Composable
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerErrorState

@Suppress("UndocumentedPublicClass")
public object `ComposableSingletons$AccommodationDrawerErrorScreenKt` {

    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // The title wraps one word in <b> tags, so this state carries inline markup in its text.
        AccommodationDrawerErrorScreen(
            state = AccommodationDrawerErrorState(
                title = "Amazing <b>deals</b> yet to be discovered!",
                subtitle = "Up to 270€ disccount thanks to Prime",
                primaryButtonText = "Search hotel deals",
                secondaryButtonText = "Go back to trip details"
            )
        )
    }
}
