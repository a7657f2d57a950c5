/*
 * Holds two prebuilt composable lambdas: one draws themed placeholder text, and the other passes
 * that text lambda to AccommodationDiscountPill as its textContent.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.caltarix.ui.compose.BrandsTheme

@Suppress("unused")
object ComposableSingletonsAccommodationDiscountPillKt {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(
            text = "PLACEHOLDER",
            color = BrandsTheme.colors.gray0,
            style = BrandsTheme.typography.bodyXXSmallBold,
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // lambda-1 is declared above, so it is already initialized when this property reads it.
        AccommodationDiscountPill(
            textContent = ComposableSingletonsAccommodationDiscountPillKt.`lambda-1`,
        )
    }
}
