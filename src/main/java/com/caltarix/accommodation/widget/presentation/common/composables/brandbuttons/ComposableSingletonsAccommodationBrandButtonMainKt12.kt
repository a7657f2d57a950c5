/*
 * Supplies one lazy grid cell composable that draws an AccommodationBrandButton from a Main state
 * with label "Label", small size, default status and primary type.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccommodationBrandButtonMainKt12 {
    /**
     * The click handler is an empty lambda, so pressing the button does nothing.
     */
    val `lambda-5`: @Composable LazyGridItemScope.() -> Unit = {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Main(
                "Label",
                AccommodationBrandButtonSize.Small,
                AccommodationBrandButtonStatus.Default,
                AccommodationBrandButtonType.Primary
            ),
            onClick = {}
        )
    }
}
