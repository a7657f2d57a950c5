package garnofen.core.ui.helpers

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.data.internal.SpecialOfferData

/**
 * Reads the special offers of an availability row: the offers that change the results banner and
 * the SDK's own form of an offer.
 */
object SpecialOfferHelper {

    private const val PRIORITY_MESSAGING = "PriorityMessaging"

    private const val GARNOFEN_CASH = "GarnofenCash"

    /** True when an offer asks for the priority message banner. */
    fun hasPriorityMessagingBanner(specialOffers: List<Offer>): Boolean =
        specialOffers.any { it.marketingType.equals(PRIORITY_MESSAGING, ignoreCase = true) }

    /** The offers in the SDK's form, missing texts as empty ones; null when there is none. */
    fun responseToVO(specialOffers: List<Offer>): List<SpecialOfferData>? =
        specialOffers.map {
            SpecialOfferData(
                type = it.type ?: "",
                description = it.description ?: "",
                discountAmount = it.discountAmount ?: "",
                discountPercentage = it.discountPercentage ?: "",
                marketingType = it.marketingType ?: "",
                currency = it.currency ?: ""
            )
        }.takeIf { it.isNotEmpty() }

    /** The cash offer among the offers, if there is one. */
    fun garnofenCash(offers: List<SpecialOfferData>): SpecialOfferData? =
        offers.firstOrNull { it.type.equals(GARNOFEN_CASH, ignoreCase = true) }
}
