/*
 * Renders one grid cell: a small SecondaryInverse main brand button labelled "Label" in Default
 * status, with an empty click handler.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda14() {
    // As grid item 14, this sits beside the Lambda13 caption in row five.
    AccommodationBrandButton(
        state = AccommodationBrandButtonState.Main(
            label = "Label",
            size = AccommodationBrandButtonSize.Small,
            status = AccommodationBrandButtonStatus.Default,
            type = AccommodationBrandButtonType.SecondaryInverse
        ),
        onClick = {}
    )
}
