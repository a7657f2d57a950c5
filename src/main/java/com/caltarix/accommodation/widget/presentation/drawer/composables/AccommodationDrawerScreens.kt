/*
 * Compose screens for the drawer's three states: deals, static banner and error page. Each one is
 * a padded, full-width column of themed texts and brand buttons. The screens only draw their state
 * and report taps through callbacks. Those callbacks do nothing by default, so navigation and
 * tracking are left to the caller. All buttons are built through mainButton and differ only in
 * label and type.
 */
package com.caltarix.accommodation.widget.presentation.drawer.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.caltarix.accommodation.widget.presentation.common.composables.AnnotatedTextWithStyleForBoldTags
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButton
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonSize
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonState
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonStatus
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonType
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card.AccommodationCard
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerDealsState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerErrorState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerStaticBannerState
import com.caltarix.ui.compose.BrandsTheme

/**
 * The drawer's deals: the header, the first deal as a big card, the others in a row of small
 * cards, and the button to search more deals. [onDealClicked] gets the deal's position.
 */
@Composable
fun AccommodationDrawerScreen(
    state: AccommodationDrawerDealsState,
    onDealClicked: (Int) -> Unit = {},
    onSearchCtaClicked: () -> Unit = {}
) {
    // Only this screen scrolls vertically, and it spaces its items by base where the other two
    // screens use small1x.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(BrandsTheme.dimens.base),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.base)
    ) {
        // The title goes through AnnotatedTextWithStyleForBoldTags with a two-colour gradient. Its
        // trailing lambda gets the resulting text and draws it in the heading style.
        AnnotatedTextWithStyleForBoldTags(
            text = state.header.title,
            colors = listOf(BrandsTheme.colors.campaignsDeals50, BrandsTheme.colors.campaignsDeals60),
            useGradient = true
        ) { Text(text = it, style = BrandsTheme.typography.heading5Bold, color = BrandsTheme.colors.gray100) }
        // The first card reports position 0. With an empty list nothing is drawn here and the row
        // below is empty too, leaving only the header and the button.
        state.cards.firstOrNull()?.let { AccommodationCard(state = it, onClick = { onDealClicked(0) }) }
        // The other cards scroll sideways in a lazy row, spaced by small1x.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)) {
            // Indexing restarts at 0 after drop(1), so index + 1 is the card's position in
            // state.cards. For example, the row's first item reports 1 and its third reports 3.
            itemsIndexed(state.cards.drop(1)) { index, card ->
                AccommodationCard(state = card, onClick = { onDealClicked(index + 1) })
            }
        }
        // The search-more button fills the width and uses the Secondary type, below the cards.
        AccommodationBrandButton(
            state = mainButton(state.ctaButtonText, AccommodationBrandButtonType.Secondary),
            onClick = onSearchCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The fixed hotel banner: picture, title, text and a button.
 */
@Composable
fun AccommodationDrawerBannerScreen(
    state: AccommodationDrawerStaticBannerState,
    onStaticBannerClicked: () -> Unit = {}
) {
    // The banner does not scroll, and its items are spaced more tightly than the deals screen's.
    Column(
        modifier = Modifier.fillMaxWidth().padding(BrandsTheme.dimens.base),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
    ) {
        // The picture comes from a drawable resource. It fills the width, is twice the huge
        // dimension tall and is cropped to that box. With no content description, accessibility
        // services treat it as decorative.
        Image(
            painter = painterResource(id = state.image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(BrandsTheme.dimens.huge + BrandsTheme.dimens.huge),
            contentScale = ContentScale.Crop
        )
        // The title and subtitle are plain texts, with no bold-tag handling.
        Text(text = state.title, style = BrandsTheme.typography.heading5Bold, color = BrandsTheme.colors.gray100)
        Text(text = state.subtitle, style = BrandsTheme.typography.bodySmallRegular, color = BrandsTheme.colors.gray70)
        // The button's label is disclaimerText, and a tap calls onStaticBannerClicked.
        AccommodationBrandButton(
            state = mainButton(state.disclaimerText, AccommodationBrandButtonType.Primary),
            onClick = onStaticBannerClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The page shown when there are no deals to show: search hotels, or go back to the trip.
 */
@Composable
fun AccommodationDrawerErrorScreen(
    state: AccommodationDrawerErrorState,
    onErrorSearchCtaClicked: () -> Unit = {},
    onBackCtaClicked: () -> Unit = {}
) {
    // The error page is a fixed, non-scrolling column with a title, a subtitle and two stacked
    // buttons.
    Column(
        modifier = Modifier.fillMaxWidth().padding(BrandsTheme.dimens.base),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
    ) {
        Text(text = state.title, style = BrandsTheme.typography.heading5Bold, color = BrandsTheme.colors.gray100)
        // The subtitle uses the same bold-tag helper, but with a single colour and useGradient
        // off. The lambda draws the result in the small body style.
        AnnotatedTextWithStyleForBoldTags(
            text = state.subtitle,
            colors = listOf(BrandsTheme.colors.gray100),
            useGradient = false
        ) { Text(text = it, style = BrandsTheme.typography.bodySmallRegular, color = BrandsTheme.colors.gray70) }
        // The Primary button searches hotels through onErrorSearchCtaClicked.
        AccommodationBrandButton(
            state = mainButton(state.primaryButtonText, AccommodationBrandButtonType.Primary),
            onClick = onErrorSearchCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
        // The Secondary button calls onBackCtaClicked; what going back means is left to the
        // caller.
        AccommodationBrandButton(
            state = mainButton(state.secondaryButtonText, AccommodationBrandButtonType.Secondary),
            onClick = onBackCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * All three screens share this, so changing the size or status here changes every drawer button.
 */
private fun mainButton(label: String, type: AccommodationBrandButtonType) = AccommodationBrandButtonState.Main(
    label = label,
    size = AccommodationBrandButtonSize.Base,
    status = AccommodationBrandButtonStatus.Default,
    type = type
)
