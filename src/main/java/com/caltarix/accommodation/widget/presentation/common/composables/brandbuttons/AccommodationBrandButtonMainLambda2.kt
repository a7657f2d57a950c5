/*
 * Renders one grid cell holding the caption "Default" in gray0 with the base semibold body style.
 * As grid item 2, it sits in row one, column two.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caltarix.ui.compose.BrandsTheme

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda2() {
    Text(
        text = "Default",
        color = BrandsTheme.colors.gray0,
        style = BrandsTheme.typography.bodyBaseSemiBold
    )
}
