/*
 * Supplies one lazy grid cell composable that draws an AccommodationBrandButton from a Main state
 * with label "Label", small size, disabled status and primary inverse type.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccommodationBrandButtonMainKt16 {
    /**
     * Paired with lambda-8, which differs only by its default status, it shows the primary inverse
     * button in both states.
     */
    val `lambda-9`: @Composable LazyGridItemScope.() -> Unit = {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Main(
                "Label",
                AccommodationBrandButtonSize.Small,
                AccommodationBrandButtonStatus.Disabled,
                AccommodationBrandButtonType.PrimaryInverse
            ),
            onClick = {}
        )
    }
}
