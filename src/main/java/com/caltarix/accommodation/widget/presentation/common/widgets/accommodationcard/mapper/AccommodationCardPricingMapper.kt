/*
 * Builds the card's pricing text from two nightly prices. Both are formatted in the current
 * market's currency: the member price becomes amount and the regular price becomes
 * accommodationUnit, followed by a fixed per-night caption.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper

import com.caltarix.accommodation.widget.presentation.common.mapper.AccommodationDealsSavingsLabelMapper
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardPricingState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardPricingWidgetType
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration

private const val PRICE_PER_NIGHT = "hotel_deals_prime_price"

class AccommodationCardPricingMapper(
    private val savingsLabelMapper: AccommodationDealsSavingsLabelMapper,
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration
) {
    /**
     * Prices in the market's currency; the saving shows only on big cards.
     */
    fun getAccommodationCardPricingModel(regularPrice: Double, memberPrice: Double, isBigCard: Boolean): AccommodationCardPricingState {
        // The market is read on every call, so a market change shows up in the next card that is
        // mapped.
        val locale = configuration.currentMarket.localeEntity
        // The savings label uses the truncated difference: a regular price of 120.0 and a member
        // price of 95.5 give 24, shown only on big cards. widgetType is always NORMAL and
        // xDealMarket is always null.
        return AccommodationCardPricingState(
            widgetType = AccommodationCardPricingWidgetType.NORMAL,
            amount = locale.getLocalizedCurrencyValue(memberPrice),
            placeholderAmountStricken = if (isBigCard) savingsLabelMapper.map(regularPrice, memberPrice) else "",
            accommodationUnit = locale.getLocalizedCurrencyValue(regularPrice),
            accommodationSubUnit = localizables.getString(PRICE_PER_NIGHT),
            xDealMarket = null
        )
    }
}
