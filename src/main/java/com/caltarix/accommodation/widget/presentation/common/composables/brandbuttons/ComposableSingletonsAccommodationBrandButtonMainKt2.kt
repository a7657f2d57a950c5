/*
 * Supplies one lazy grid cell composable that draws a "Secondary" label in gray0 with the small
 * semibold body style.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

internal object ComposableSingletonsAccommodationBrandButtonMainKt2 {
    /**
     * Being a val on an object, this lambda is created once and the same instance is returned on
     * every read.
     */
    val `lambda-10`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "Secondary",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodySmallSemiBold
        )
    }
}
