/*
 * Renders one lazy-grid cell with an AccommodationBrandButton whose Legacy state combines base
 * size, Disabled status and Primary type, with the fixed label "Label".
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
private object AccommodationBrandButtonLegacyItem12 {
    @Composable
    fun LazyGridItemScope.Content() {
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Legacy(
                label = "Label",
                size = AccommodationBrandButtonSizeLegacy.Base,
                status = AccommodationBrandButtonStatusLegacy.Disabled,
                type = AccommodationBrandButtonTypeLegacy.Primary,
            ),
            onClick = { },
        )
    }
}
