/*
 * Builds the fixed English Fast Track card for the booking-flow details section in one of two
 * shapes: an offer with an add action, or an already-added product with a remove action. Both
 * shapes share the header and the three-line description, and exactly one of upgradableProduct and
 * downgradableProduct is set in each.
 */
package com.caltarix.fasttrack.bookingflow.presentation.mapper

import com.caltarix.fasttrack.domain.model.FastTrackOffer
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductDowngradeUIModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUpgradeUIModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel

class FastTrackBookingFlowDetailsAncillaryMapper() {

    /**
     * The title puts the offer's airport name before "Fast Track". The call to action joins the
     * raw price value and currency with no number formatting, so a value of 9.99 with currency EUR
     * gives "Add Fast Track for 9.99 EUR".
     */
    internal fun mapUpgradableUiModel(fastTrack: FastTrackOffer): BookingFlowDetailsAncillaryUiModel = BookingFlowDetailsAncillaryUiModel(
        header = getHeader(),
        ancillaryProducts = listOf(
            BookingFlowDetailsAncillaryProductUiModel(
                productIcon = null,
                productTitle = "${fastTrack.airport.airportName} Fast Track",
                productDescription = listOf("A faster lane through the airport's security check", "Less time queueing before your flight", "Valid for every traveller of the booking"),
                upgradableProduct = BookingFlowDetailsAncillaryProductUpgradeUIModel(
                    cta = "Add Fast Track for ${fastTrack.price.value} ${fastTrack.price.currency}",
                    accessibility = "Add",
                ),
                downgradableProduct = null,
            ),
        ),
    )
    /**
     * Takes no offer, so the title carries no airport name and the remove action shows no price.
     */
    internal fun mapDowngradableUiModel(): BookingFlowDetailsAncillaryUiModel = BookingFlowDetailsAncillaryUiModel(
        header = getHeader(),
        ancillaryProducts = listOf(
            BookingFlowDetailsAncillaryProductUiModel(
                productIcon = null,
                productTitle = "Fast Track",
                productDescription = listOf("A faster lane through the airport's security check", "Less time queueing before your flight", "Valid for every traveller of the booking"),
                upgradableProduct = null,
                downgradableProduct = BookingFlowDetailsAncillaryProductDowngradeUIModel(
                    cta = "Remove Fast Track",
                    accessibility = "Remove",
                ),
            ),
        ),
    )

    /**
     * Shared by both shapes, so the header text is the same whether Fast Track is offered or
     * already added.
     */
    private fun getHeader(): CharSequence = "Skip the security queue"
}
