/*
 * Supplies one lazy grid cell composable that draws an AccommodationBrandButton from a Main state
 * with label "Label", small size, default status and primary inverse type.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccommodationBrandButtonMainKt15 {
    /**
     * Main takes its arguments by position here: the label text, then size, status and type, and
     * onClick is an empty lambda.
     */
    val `lambda-8`: @Composable LazyGridItemScope.() -> Unit = {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Main(
                "Label",
                AccommodationBrandButtonSize.Small,
                AccommodationBrandButtonStatus.Default,
                AccommodationBrandButtonType.PrimaryInverse
            ),
            onClick = {}
        )
    }
}
