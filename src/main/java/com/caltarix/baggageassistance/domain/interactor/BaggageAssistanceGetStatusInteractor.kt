/*
 * Classifies baggage assistance for a cart as Added, NotAvailable or Available with an offer. The
 * checks run in order. A BAGGAGE_ASSISTANCE item anywhere in the pricing breakdown means Added.
 * Otherwise, if no traveller has checked bags, the result is NotAvailable. Otherwise the locally
 * cached offer decides, and a missing offer also means NotAvailable.
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType

internal class BaggageAssistanceGetStatusInteractor(private val offersRepository: BaggageAssistanceOffersRepository) {

    operator fun invoke(shoppingCart: ShoppingCart): BaggageAssistanceStatus {
        return when {
            // This check comes first, so assistance already priced in the cart reports Added even
            // if no bags are checked or no offer is cached.
            getBaggageAssistancePricingBreakdownItem(shoppingCart) != null -> BaggageAssistanceStatus.Added
            !shoppingCart.travellers.hasCheckedBags() -> BaggageAssistanceStatus.NotAvailable
            else -> when (val offer = offersRepository.localGetOffer(shoppingCart.bookingId)) {
                null -> BaggageAssistanceStatus.NotAvailable
                else -> BaggageAssistanceStatus.Available(offer)
            }
        }
    }

    private fun getBaggageAssistancePricingBreakdownItem(cart: ShoppingCart): PricingBreakdownItem? {
        return cart.pricingBreakdown.pricingBreakdownSteps
            .flatMap { it.pricingBreakdownItems }
            .filter { pricingBreakdownItem ->
                pricingBreakdownItem.priceItemType == PricingBreakdownItemType.BAGGAGE_ASSISTANCE
            }
            .firstOrNull()
    }

    /**
     * True when any traveller has a selection whose pieces plus kilos, taken from both the paid
     * and the included descriptors, sum above zero. Missing descriptors or values count as 0.
     * Example: no paid descriptor and an included descriptor of 1 piece and 0 kilos gives 1 > 0,
     * which is true.
     */
    private fun List<Traveller>.hasCheckedBags(): Boolean =
        any { traveller ->
            traveller.baggageSelections.any { selection ->
                try {
                    ((selection.baggageDescriptor?.pieces ?: 0) + (selection.baggageDescriptor?.kilos ?: 0)) +
                        ((selection.baggageDescriptorIncludedInPrice?.pieces ?: 0) + (selection.baggageDescriptorIncludedInPrice?.kilos ?: 0)) > 0
                } catch (e: Exception) {
                    // A selection that throws while being summed counts as having no checked bags.
                    false
                }
            }
        }
}
