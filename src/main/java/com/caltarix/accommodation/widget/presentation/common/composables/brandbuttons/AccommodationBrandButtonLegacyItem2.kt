/*
 * Renders one lazy-grid cell as a Material3 Text reading "Inverse", in the theme's gray0 colour
 * and small semibold body style, matching the "Disabled" label cell.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.caltarix.ui.compose.BrandsTheme

@Suppress("FunctionName")
private object AccommodationBrandButtonLegacyItem2 {
    @Composable
    fun LazyGridItemScope.Content() {
        Text(
            text = "Inverse",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodySmallSemiBold,
        )
    }
}
