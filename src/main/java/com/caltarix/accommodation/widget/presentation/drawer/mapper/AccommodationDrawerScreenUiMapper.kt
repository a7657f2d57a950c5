/*
 * Assembles the whole drawer state by combining the header and deal-card mappers with localized
 * strings. It offers three independent entry points: a placeholder state while loading, the
 * content state once deals are known, and a separate error model. The loading and content states
 * share the same CTA text and the same layout rule that only the first card is big.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper

import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerDealsState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerErrorState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerHeaderState
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Fixes only the number of placeholder cards while loading; it does not cap how many loaded deals
 * are shown.
 */
private const val DEALS_TO_SHOW = 5

class AccommodationDrawerScreenUiMapper(
    private val headerMapper: AccommodationDrawerHeaderUiMapper,
    private val dealCardMapper: AccommodationDrawerDealCardUiMapper,
    private val localizables: GetLocalizablesInterface,
) {

    fun createLoadingState(): AccommodationDrawerDealsState {
        // The header is marked loading with an empty title, since the title needs the city name
        // and membership status that the loaded path provides.
        return AccommodationDrawerDealsState(
            isLoading = true,
            header = AccommodationDrawerHeaderState(
                isLoading = true,
                title = ""
            ),
            cards = (0 until DEALS_TO_SHOW).map { index ->
                val cardType: AccommodationCardType = if (index == 0) {
                    AccommodationCardType.BigCard
                } else {
                    AccommodationCardType.SmallCard
                }

                AccommodationCardState.loadingState(cardType)
            },
            ctaButtonText = getDrawerCtaText(),
        )
    }

    /**
     * Every deal is mapped with no cap. An empty list yields no cards, while the header and CTA
     * are still built. Only the deal at index 0 becomes a big card, which is also the only one
     * that can carry a retail tag.
     */
    fun createAccommodationDrawerState(
        cityName: String,
        deals: List<AccommodationDrawerDeal>,
    ): AccommodationDrawerDealsState = AccommodationDrawerDealsState(
        isLoading = false,
        header = headerMapper.mapAccommodationDrawerHeader(cityName),
        cards = deals.mapIndexed { index, deal ->
            dealCardMapper.mapDrawerDealCard(deal, index == 0)
        },
        ctaButtonText = getDrawerCtaText(),
    )

    /**
     * Called by both the loading and the loaded states, so the CTA label stays the same across the
     * transition.
     */
    private fun getDrawerCtaText() = localizables.getString(CTA_BOTTOM)

    /**
     * Builds the error state on its own, without the header or card mappers, from four localized
     * fallback strings.
     */
    fun createErrorModel(): AccommodationDrawerErrorState = AccommodationDrawerErrorState(
        title = localizables.getString(FALLBACK_TITLE),
        subtitle = localizables.getString(FALLBACK_SUBTITLE),
        primaryButtonText = localizables.getString(FALLBACK_BUTTON_PRIMARY),
        secondaryButtonText = localizables.getString(FALLBACK_BUTTON_SECONDARY)
    )

    companion object {
        private const val CTA_BOTTOM = "accommodation_drawer_deals_cta"
        private const val FALLBACK_TITLE = "accommodation_drawer_fallback_title"
        private const val FALLBACK_SUBTITLE = "accommodation_drawer_fallback_subtitle"
        private const val FALLBACK_BUTTON_PRIMARY = "accommodation_drawer_fallback_button_primary"
        private const val FALLBACK_BUTTON_SECONDARY = "accommodation_drawer_fallback_button_secondary"
    }
}
