/*
 * Renders one lazy-grid cell as a single Material3 Text in the theme's base semibold body style,
 * passing no explicit colour, unlike the gray0 label cells.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.caltarix.ui.compose.BrandsTheme

@Suppress("FunctionName")
private object AccommodationBrandButtonLegacyItem1 {
    @Composable
    fun LazyGridItemScope.Content() {
        Text(
            text = "",
            style = BrandsTheme.typography.bodyBaseSemiBold,
        )
    }
}
