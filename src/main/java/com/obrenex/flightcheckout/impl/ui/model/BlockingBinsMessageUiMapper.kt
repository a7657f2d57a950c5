/*
 * Builds the title and message shown for the blocking BINs feature from localizable keys. The
 * warning text is chosen by touchpoint, and the cart total from the shopping cart repository is
 * inserted into it. That total is formatted with the market's locale. Warnings need a cart in the
 * repository, while the valid state only reads a title.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.Market

class BlockingBinsMessageUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val market: Market,
    private val shoppingCartRepository: ShoppingCartRepository
) {

    /**
     * The valid state has a title but an empty message, and it never reads the cart, so it works
     * even when no cart is stored.
     */
    fun mapValid() =
        BlockingBinsMessageUiModel(
            getLocalizablesInterface.getString("prime_blocking_bins_valid_title"),
            ""
        )

    /**
     * Used as an expression with no else branch, so a new BlockingBinsTouchpoint value will not
     * compile until it gets a branch here.
     */
    fun mapBlockingBinsMessage(touchpoint: BlockingBinsTouchpoint) =
        when (touchpoint) {
            BlockingBinsTouchpoint.CARD_NUMBER -> mapCreditCardNumberWarning()
            BlockingBinsTouchpoint.EXPIRING_DATE -> mapExpireSoonWarning()
        }

    private fun mapCreditCardNumberWarning() =
        BlockingBinsMessageUiModel(
            getLocalizablesInterface.getString("prime_blocking_bins_high_risk_title"),
            getLocalizablesInterface.getString(
                "prime_blocking_bins_high_risk_message",
                getTotalPrice()
            )
        )

    private fun mapExpireSoonWarning() =
        BlockingBinsMessageUiModel(
            getLocalizablesInterface.getString("prime_blocking_bins_expires_soon_title"),
            getLocalizablesInterface.getString(
                "prime_blocking_bins_expires_soon_message",
                getTotalPrice()
            )
        )

    /**
     * The !! throws a NullPointerException when the repository holds no cart, so both warnings
     * must only be built after a cart is stored. The total is converted to Double and formatted by
     * the market's locale entity.
     */
    private fun getTotalPrice() = with(shoppingCartRepository.obtain()!!.totalPrice) {
        market.localeEntity.getLocalizedCurrencyValue(toDouble())
    }
}
