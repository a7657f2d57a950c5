/*
 * Renders one grid cell holding the caption "Secondary inverse" rather than a button, drawn in the
 * theme's gray0 color with the small semibold body style.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda13() {
    Text(
        text = "Secondary inverse",
        color = BrandsTheme.colors.gray0,
        style = BrandsTheme.typography.bodySmallSemiBold
    )
}
