/*
 * Renders one grid cell: a small Secondary main brand button labelled "Label" in Default status,
 * whose click handler does nothing.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda11() {
    // Lambda12 passes the same arguments except Disabled status.
    AccommodationBrandButton(
        state = AccommodationBrandButtonState.Main(
            label = "Label",
            size = AccommodationBrandButtonSize.Small,
            status = AccommodationBrandButtonStatus.Default,
            type = AccommodationBrandButtonType.Secondary
        ),
        onClick = {}
    )
}
