/*
 * Supplies one lazy grid cell composable that draws a Text in the theme's semibold base body
 * style.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

internal object ComposableSingletonsAccommodationBrandButtonMainKt1 {
    /**
     * No color argument is passed, so the Text keeps its default color rather than gray0.
     */
    val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "",
            style = BrandsTheme.typography.bodyBaseSemiBold
        )
    }
}
