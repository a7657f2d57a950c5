/*
 * Holds two reusable composable lambdas for the hotel deals fallback. One draws an AnnotatedString
 * title in the theme's bold heading style with Roboto. The other renders HotelDealsFallback with
 * fixed sample texts and a click handler that does nothing.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackState
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.tokens.robotoFamily

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsHotelDealsFallbackKt {
    /**
     * Exposed as a mutable static field, so reassigning it changes what every later reader gets.
     * With softWrap false, the title breaks only at explicit line breaks. Setting both minLines
     * and maxLines to 3 keeps its height at exactly three lines, and text past that is ellipsized.
     */
    @JvmField
    var lambda_1: @Composable (annotatedString: AnnotatedString) -> Unit = { annotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading5Bold.copy(fontFamily = robotoFamily),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 3,
            minLines = 3,
            modifier = Modifier.padding(top = BrandsTheme.dimens.small1x, bottom = BrandsTheme.dimens.base),
            color = BrandsTheme.colors.gray100,
        )
    }

    /**
     * Uses sample state that fills the full width. The title string, including its inline <b> tag,
     * is passed to HotelDealsFallback unchanged.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        HotelDealsFallback(
            state = HotelDealsFallbackState(
                pillText = "Up to 270€ off",
                buttonText = "Search hotel deals",
                titleText = "Best <b>hotel</b> prices in our top destinations",
            ),
            onFallbackClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
