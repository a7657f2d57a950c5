/*
 * Holds one prebuilt composable lambda that renders five AccommodationCardRatingBar entries.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.runtime.Composable

@Suppress("unused")
object ComposableSingletonsAccommodationCardRatingBarKt {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // index runs 0 to 4, so the bars receive 1 through 5.
        repeat(5) { index: Int ->
            AccommodationCardRatingBar(index + 1)
        }
    }
}
