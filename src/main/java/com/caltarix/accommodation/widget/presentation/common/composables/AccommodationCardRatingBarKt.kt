/*
 * Draws a horizontal row of identical rating-star images, one per count, at a configurable size. A
 * private composable shows it with five stars on a white background.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.caltarix.accommodation.R
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
fun AccommodationCardRatingBar(
    count: Int,
    modifier: Modifier = Modifier,
    starSize: Dp = BrandsTheme.dimens.base
) {
    // LazyRow composes only the items on screen, so a large count does not create every image at
    // once, and a count of zero gives an empty row.
    LazyRow(modifier = modifier) {
        items(count) {
            // A null contentDescription marks each star as decorative, so screen readers do not
            // announce the stars one by one.
            Image(
                painter = painterResource(id = R.drawable.ic_rating_bar),
                contentDescription = null,
                modifier = Modifier
                    .size(starSize)
            )
        }
    }
}

@Composable
private fun AccommodationCardRatingBarPreview() {
    BrandsThemePreview(modifier = Modifier.background(Color.White)) {
        AccommodationCardRatingBar(count = 5)
    }
}
