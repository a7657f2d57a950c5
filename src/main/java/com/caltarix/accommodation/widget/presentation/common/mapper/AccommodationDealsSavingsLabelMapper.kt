package com.caltarix.accommodation.widget.presentation.common.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market

private const val SAVINGS_LABEL = "accommodation_deals_savings_label"

/**
 * "Save X": the difference between the regular and the member price, in whole currency units of
 * the market; empty when there is none.
 */
class AccommodationDealsSavingsLabelMapper(
    private val localizables: GetLocalizablesInterface,
    private val market: Market
) {
    fun map(regularPrice: Double, memberPrice: Double): String {
        val saving = (regularPrice - memberPrice).toInt()
        return if (saving > 0) {
            localizables.getString(SAVINGS_LABEL, market.localeEntity.getLocalizedCurrencyValueTruncated(saving))
        } else {
            ""
        }
    }
}
