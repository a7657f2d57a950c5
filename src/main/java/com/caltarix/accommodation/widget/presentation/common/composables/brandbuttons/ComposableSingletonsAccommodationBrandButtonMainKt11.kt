/*
 * Supplies one lazy grid cell composable that draws a "Primary" label in the theme's gray0 color.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

internal object ComposableSingletonsAccommodationBrandButtonMainKt11 {
    /**
     * The small semibold body style keeps this label smaller than the "Disabled" label, which uses
     * the base size.
     */
    val `lambda-4`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "Primary",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodySmallSemiBold
        )
    }
}
