/*
 * Decides whether invoice details may be offered: the current market's id must be in a fixed list,
 * and the A/B controller must report billing info as enabled.
 */
package com.obrenex.flightcheckout.impl.domain

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration

class IsInvoiceAvailableForMarketUseCase(
    private val abTestController: ABTestController,
    private val configuration: Configuration
) {

    operator fun invoke(): Boolean {
        val isMarketTested = ALLOWED_MARKETS.contains(configuration.currentMarket.marketId)
        return isMarketTested && abTestController.isBillingInfoEnabled()
    }

    companion object {
        /**
         * Ids are matched exactly, so "gb" and "gb:en" are separate entries and each must be
         * listed.
         */
        private val ALLOWED_MARKETS = listOf(
            "uk",
            "de",
            "dk",
            "es",
            "fr",
            "it",
            "nl",
            "pt:pt",
            "gb:en",
            "us:es",
            "gb",
            "us:en"
        )
    }
}
