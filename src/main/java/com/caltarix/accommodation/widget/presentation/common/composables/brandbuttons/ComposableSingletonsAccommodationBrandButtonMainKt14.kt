/*
 * Supplies one lazy grid cell composable that draws a "Primary inverse" label in gray0 with the
 * small semibold body style.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

internal object ComposableSingletonsAccommodationBrandButtonMainKt14 {
    /**
     * Its color and style match the "Primary" and "Secondary" labels; only the text differs.
     */
    val `lambda-7`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "Primary inverse",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodySmallSemiBold
        )
    }
}
