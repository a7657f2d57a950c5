/*
 * Sends one add-payment-info analytics transaction per call. It is built on the executor from the
 * stored search, the stored itinerary, and the caller's price, currency and promo codes. The
 * transaction always carries a single flight item. That item's id, category and carrier brand all
 * depend on the travel type.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.bookingflow.data.ItineraryRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds the add-payment-info transaction from the current search and itinerary and sends it to the tracker.
 */
class PaymentTracker(
    private val searchRepository: SearchRepository,
    private val trackerController: TrackerController,
    private val itineraryRepository: ItineraryRepository,
    private val executor: Executor,
) {
    /**
     * All work runs inside executor.enqueueAndExecute, so the !! on the search throws inside that
     * block when no search is stored, not at the caller.
     */
    fun track(totalPrice: BigDecimal, currency: String, promoCodes: List<PromoCode>?) {
        executor.enqueueAndExecute {
            val search = searchRepository.obtain()!!

            val flight = buildFlightProduct(search)
            val promoCodesLabel = buildPromoCodes(promoCodes)
            val transaction = buildTransaction(
                currency,
                totalPrice,
                promoCodesLabel,
                listOf(flight),
            )
            trackerController.trackAddPaymentInfo(transaction)
        }
    }

    private fun buildFlightProduct(search: Search) = mapOf(
        "item_id" to getItemId(search),
        "item_name" to "FLIGHT",
        "item_category" to getFlightCategory(search.travelType),
        "item_brand" to getCarriers(search.travelType),
    )

    /**
     * Multidestination joins every segment's origin-destination pair, so segments A to B and B to
     * C give A-B-B-C. Every other type uses only the first segment, and an empty segment list
     * makes first() throw.
     */
    private fun getItemId(search: Search): String {
        return when (search.travelType) {
            TravelType.MULTIDESTINATION -> search.segments.joinToString("-") { "${it.origin.iataCode}-${it.destination.iataCode}" }
            else -> {
                val firstSegment = search.segments.first()
                "${firstSegment.origin.iataCode}-${firstSegment.destination.iataCode}"
            }
        }
    }

    private fun getFlightCategory(travelType: TravelType) = when (travelType) {
        TravelType.ROUND -> "Round Trip"
        TravelType.MULTIDESTINATION -> "Combo"
        else -> "One Way"
    }

    /**
     * Reads the itinerary on its own, apart from the search, and returns an empty string when the
     * itinerary or its carriers are null or empty. A round trip with a single carrier code X
     * repeats it as X-X. Any other case joins all codes with hyphens.
     */
    private fun getCarriers(travelType: TravelType): String {
        val itinerary = itineraryRepository.obtain()
        val carriers = itinerary?.legend?.carriers
        if (carriers.isNullOrEmpty()) return ""
        return when (travelType) {
            TravelType.ROUND -> {
                if (carriers.count() == 1) "${carriers.first().code}-${carriers.first().code}"
                else carriers.joinToString("-") { it.code }
            }
            else -> carriers.joinToString("-") { it.code }
        }
    }

    /**
     * Null and empty lists both give the literal 0. Otherwise the codes are joined with hyphens,
     * so codes A and B give A-B.
     */
    private fun buildPromoCodes(promoCodes: List<PromoCode>?): String {
        return if (promoCodes.isNullOrEmpty()) "0"
        else promoCodes.joinToString("-") { it.code }
    }

    /**
     * Rounds the total up to two decimals before turning it into a Double, so 10.001 becomes 10.01
     * and 10.00 stays 10.0.
     */
    private fun buildTransaction(
        currency: String,
        priceByTransaction: BigDecimal,
        promoCodeSelected: String,
        items: List<Map<String, Any>>,
    ) = AddPaymentInfoTransaction(
        currency = currency,
        total = priceByTransaction.setScale(2, RoundingMode.UP).toDouble(),
        coupon = promoCodeSelected,
        items = items,
    )
}
