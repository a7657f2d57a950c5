/*
 * Decides the cart's fast track state. A FAST_TRACK item anywhere in the pricing breakdown means
 * Added. Otherwise an offer already stored locally for the booking means Available, and with
 * neither it is NotAvailable. Only the local store is read here, so Available appears only after
 * remoteGetOffer has saved an offer.
 */
package com.caltarix.fasttrack.bookingflow.domain.interactor

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository

class FastTrackGetStatusInteractor(
    private val fastTrackRepository: FastTrackBookingFlowRepository
) {
    operator fun invoke(shoppingCart: ShoppingCart): FastTrackStatus {
        val isFastTrackAdded = getFastTrackPricingBreakdownItem(shoppingCart) != null
        // takeIf turns false into null so the elvis chain falls through to the local lookup; an
        // added fast track wins even when an offer is also stored.
        return isFastTrackAdded.takeIf { it }?.let {
            FastTrackStatus.Added
        } ?: fastTrackRepository.localGetOffer(bookingId = shoppingCart.bookingId)?.let { offer ->
            FastTrackStatus.Available(offer)
        } ?: FastTrackStatus.NotAvailable
    }

    private fun getFastTrackPricingBreakdownItem(cart: ShoppingCart): PricingBreakdownItem? {
        // Flattens the items of every step and returns the first FAST_TRACK one, or null when none
        // matches, including for an empty breakdown.
        return cart.pricingBreakdown.pricingBreakdownSteps
            .flatMap { step ->
                step.pricingBreakdownItems
            }.firstOrNull {
                it.priceItemType == PricingBreakdownItemType.FAST_TRACK
            }
    }
}
