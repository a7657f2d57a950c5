/*
 * Renders one lazy-grid cell showing an AccommodationBrandButton built from a Legacy state with
 * base size, Default status and Secondary type, labelled "Label".
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
private object AccommodationBrandButtonLegacyItem10 {
    @Composable
    fun LazyGridItemScope.Content() {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Legacy(
                label = "Label",
                size = AccommodationBrandButtonSizeLegacy.Base,
                status = AccommodationBrandButtonStatusLegacy.Default,
                type = AccommodationBrandButtonTypeLegacy.Secondary,
            ),
            onClick = { },
        )
    }
}
