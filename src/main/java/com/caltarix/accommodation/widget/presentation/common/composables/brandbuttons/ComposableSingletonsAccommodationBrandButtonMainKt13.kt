/*
 * Supplies one lazy grid cell composable that draws an AccommodationBrandButton from a Main state
 * with label "Label", small size, disabled status and primary type.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccommodationBrandButtonMainKt13 {
    /**
     * It differs from the lambda-5 button only in status, so the two show the same button in
     * default and disabled forms.
     */
    val `lambda-6`: @Composable LazyGridItemScope.() -> Unit = {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Main(
                "Label",
                AccommodationBrandButtonSize.Small,
                AccommodationBrandButtonStatus.Disabled,
                AccommodationBrandButtonType.Primary
            ),
            onClick = {}
        )
    }
}
