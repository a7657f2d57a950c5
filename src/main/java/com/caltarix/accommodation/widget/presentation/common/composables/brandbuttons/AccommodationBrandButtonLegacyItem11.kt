/*
 * Renders one lazy-grid cell as a Material3 Text reading "Disabled", coloured with the theme's
 * gray0 and set in the small semibold body style.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.caltarix.ui.compose.BrandsTheme

/**
 * The suppression lets the composable keep its capitalised name.
 */
@Suppress("FunctionName")
private object AccommodationBrandButtonLegacyItem11 {
    @Composable
    fun LazyGridItemScope.Content() {
        Text(
            text = "Disabled",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodySmallSemiBold,
        )
    }
}
