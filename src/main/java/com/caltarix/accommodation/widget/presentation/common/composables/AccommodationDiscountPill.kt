/*
 * Wraps caller-supplied content in a pill that has a horizontal two-colour deals gradient and
 * small rounded corners.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.caltarix.ui.compose.BrandsTheme

/**
 * A rounded pill in the deals gradient holding [textContent].
 */
@Composable
fun AccommodationDiscountPill(
    modifier: Modifier = Modifier,
    textContent: @Composable () -> Unit
) {
    // The caller's modifier is applied first, so its padding stays outside the colour. The
    // background comes before the inner padding, so the gradient fills the padded area too;
    // swapping the two would leave that padding uncoloured.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(listOf(BrandsTheme.colors.campaignsDeals50, BrandsTheme.colors.campaignsDeals60)),
                shape = RoundedCornerShape(BrandsTheme.dimens.small)
            )
            .padding(horizontal = BrandsTheme.dimens.small1x, vertical = BrandsTheme.dimens.small2x)
    ) {
        textContent()
    }
}
