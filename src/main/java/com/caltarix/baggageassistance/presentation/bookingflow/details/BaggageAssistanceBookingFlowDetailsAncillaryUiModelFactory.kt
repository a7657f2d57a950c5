/*
 * Builds the baggage-assistance card of the booking flow's ancillaries from the cart. isAvailable
 * gates the card on the up-sell test and on the status interactor. map asks the interactor again
 * and picks the card's action from the status. Callers must check isAvailable before map, since
 * map throws on NotAvailable.
 */
package com.caltarix.baggageassistance.presentation.bookingflow.details

import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceGetStatusInteractor
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceStatus
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductDowngradeUIModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUpgradeUIModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory

/**
 * The baggage-assistance card of the ancillaries section: "add" with the offer's price, or
 * "remove" once it is in the cart. Shown only where the up-sell test is on and the cart allows it.
 */
internal class BaggageAssistanceBookingFlowDetailsAncillaryUiModelFactory(
    private val getStatusInteractor: BaggageAssistanceGetStatusInteractor,
    private val abTestController: ABTestController
) : BookingFlowDetailsAncillaryUiModelFactory {

    /**
     * && short-circuits, so with the test off the interactor is not called at all.
     */
    override fun isAvailable(shoppingCart: ShoppingCart): Boolean =
        abTestController.isUpsellingInTripDetailsEnabled() &&
            getStatusInteractor(shoppingCart) != BaggageAssistanceStatus.NotAvailable

    /**
     * Added yields only a downgrade and Available only an upgrade. For an offer whose price value
     * prints as 12.5 with currency EUR, the button reads "Add Baggage Assistance for 12.5 EUR".
     * NotAvailable throws IllegalStateException through error().
     */
    override fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel =
        when (val status = getStatusInteractor(shoppingCart)) {
            is BaggageAssistanceStatus.Added -> uiModel(
                downgrade = BookingFlowDetailsAncillaryProductDowngradeUIModel(cta = "Remove Baggage Assistance", accessibility = "Remove")
            )
            is BaggageAssistanceStatus.Available -> uiModel(
                upgrade = BookingFlowDetailsAncillaryProductUpgradeUIModel(
                    cta = "Add Baggage Assistance for ${status.offer.price.value} ${status.offer.price.currency}",
                    accessibility = "Add"
                )
            )
            is BaggageAssistanceStatus.NotAvailable -> error("Baggage Assistance is not available")
        }

    /**
     * Both actions default to null, so each call from map sets exactly one of them; the card holds
     * a single product with no icon and fixed texts.
     */
    private fun uiModel(
        upgrade: BookingFlowDetailsAncillaryProductUpgradeUIModel? = null,
        downgrade: BookingFlowDetailsAncillaryProductDowngradeUIModel? = null
    ) = BookingFlowDetailsAncillaryUiModel(
        header = "Protect your checked bags",
        ancillaryProducts = listOf(
            BookingFlowDetailsAncillaryProductUiModel(
                productIcon = null,
                productTitle = "Baggage Assistance",
                productDescription = listOf("We track a delayed or lost checked bag for you", "We deal with the airline until your bag is back"),
                upgradableProduct = upgrade,
                downgradableProduct = downgrade
            )
        )
    )
}
