/*
 * Stateless composable that draws the fallback card from a HotelDealsFallbackState: a discount
 * pill with pillText, a styled title from titleText and a primary button labelled buttonText. Its
 * only interaction is the button, which calls onFallbackClick. The caller's modifier is applied to
 * the outer column.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltarix.accommodation.widget.presentation.common.composables.AccommodationDiscountPill
import com.caltarix.accommodation.widget.presentation.common.composables.AnnotatedTextWithStyleForBoldTags
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButton
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonSize
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonState
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonStatus
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonType
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackState
import com.caltarix.ui.compose.BrandsTheme

/**
 * The card the home shows instead of the deals: the discount pill, the title and a button to the
 * hotel funnel.
 */
@Composable
fun HotelDealsFallback(
    state: HotelDealsFallbackState,
    onFallbackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the padding, so a constraint such as fillMaxWidth applies
    // to the padded card as a whole.
    Column(modifier = modifier.padding(BrandsTheme.dimens.base)) {
        AccommodationDiscountPill {
            // The pill's text uses the gray0 colour set on top of the pill.
            Text(text = state.pillText, color = BrandsTheme.colors.gray0, style = BrandsTheme.typography.bodyXXSmallBold)
        }
        // The helper gets the two campaign-deal colours with useGradient enabled. It passes the
        // text it builds to the trailing lambda as it, and the lambda draws that text.
        AnnotatedTextWithStyleForBoldTags(
            text = state.titleText,
            colors = listOf(BrandsTheme.colors.campaignsDeals50, BrandsTheme.colors.campaignsDeals60),
            useGradient = true
        ) {
            // The top and bottom padding space the title from the pill above and the button below.
            Text(
                text = it,
                style = BrandsTheme.typography.heading5Bold,
                color = BrandsTheme.colors.gray100,
                modifier = Modifier.padding(top = BrandsTheme.dimens.small1x, bottom = BrandsTheme.dimens.base)
            )
        }
        // Base size, default status, primary type; its label is the state's buttonText.
        AccommodationBrandButton(
            state = AccommodationBrandButtonState.Main(
                label = state.buttonText,
                size = AccommodationBrandButtonSize.Base,
                status = AccommodationBrandButtonStatus.Default,
                type = AccommodationBrandButtonType.Primary
            ),
            onClick = onFallbackClick
        )
    }
}
