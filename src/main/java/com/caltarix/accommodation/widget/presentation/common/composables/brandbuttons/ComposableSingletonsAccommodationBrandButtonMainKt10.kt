/*
 * Supplies one lazy grid cell composable that draws the word "Disabled" as a label.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

internal object ComposableSingletonsAccommodationBrandButtonMainKt10 {
    /**
     * The label uses gray0 with the larger semibold base body style, unlike the "Primary",
     * "Primary inverse" and "Secondary" labels, which use the small style.
     */
    val `lambda-3`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "Disabled",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodyBaseSemiBold
        )
    }
}
