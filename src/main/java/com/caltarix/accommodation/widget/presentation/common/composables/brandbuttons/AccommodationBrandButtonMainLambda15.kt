/*
 * Renders one grid cell: the small SecondaryInverse main button of Lambda14, switched to Disabled
 * status and still given an empty click handler.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda15() {
    // As item 15 of three columns, it fills the last cell of row five.
    AccommodationBrandButton(
        state = AccommodationBrandButtonState.Main(
            label = "Label",
            size = AccommodationBrandButtonSize.Small,
            status = AccommodationBrandButtonStatus.Disabled,
            type = AccommodationBrandButtonType.SecondaryInverse
        ),
        onClick = {}
    )
}
