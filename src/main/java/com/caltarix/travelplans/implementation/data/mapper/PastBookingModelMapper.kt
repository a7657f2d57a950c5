/*
 * Builds the list of past-trip models by merging past price-freeze products with past bookings. A
 * source that arrives as an error is skipped silently rather than failing the whole result. Each
 * booking holding both flights and accommodation also gets an extra copy whose itinerary has no
 * segments. The merged products are sorted by start date, newest first, and converted through
 * PastProductModelMapper, which may drop any product.
 */
package com.caltarix.travelplans.implementation.data.mapper

import com.caltarix.common.domain.model.PastBookingModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.isRefunded
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus

class PastBookingModelMapper(
    private val pastProductModelMapper: PastProductModelMapper
) {

    @Suppress("NestedBlockDepth")
    fun map(
        bookings: Either<DomainError, List<Booking>>,
        priceFreezeItineraries: Either<MslError, List<PriceFreezeProduct>>
    ): List<PastBookingModel> {
        // Both sources go into one list before sorting, so price freezes and bookings end up
        // interleaved by date.
        val tripProducts = mutableListOf<TripProduct>()
        when (priceFreezeItineraries) {
            is Either.Right -> {
                val pastProducts = filterOnlyPastPriceFreezeProduct(priceFreezeItineraries.value)
                tripProducts.addAll(pastProducts)
            }

            is Either.Left -> {
                // Nothing to do
            }
        }
        when (bookings) {
            is Either.Right -> {
                val pastProducts = filterOnlyPastBookingProduct(bookings.value)
                // The past bookings are kept as they are, and the extra copies are appended after
                // them.
                val productsWithExtraSplitItinerary = pastProducts.toMutableList()
                for (product in pastProducts.filterIsInstance<Booking>()) {
                    if (product.hasFlightsAndAccommodation()) {
                        // The copy keeps the booking item id and the cancellation flag but becomes
                        // ONEWAY with no segments. For example, one booking with a flight and a
                        // hotel yields two entries.
                        productsWithExtraSplitItinerary.add(
                            product.copy(
                                itinerary = Itinerary(
                                    tripType = TripType.ONEWAY,
                                    segments = emptyList(),
                                    bookingItemId = product.itinerary.bookingItemId,
                                    itineraryCancellationAvailable = product.itinerary.isItineraryCancellationAvailable()
                                )
                            )
                        )
                    }
                }
                tripProducts.addAll(productsWithExtraSplitItinerary)
            }

            is Either.Left -> {
                // Nothing to do
            }
        }
        return tripProducts
            .sortedByDescending { it.startDate }
            .mapNotNull { pastProductModelMapper.map(it) }
    }

    private fun filterOnlyPastPriceFreezeProduct(pricefreezeProducts: List<PriceFreezeProduct>): List<TripProduct> =
        buildList {
            pricefreezeProducts.forEach { product ->
                if (product.isRefunded() || product.status == PriceFreezeStatus.EXPIRED || product.status == PriceFreezeStatus.CANCELLED) {
                    add(product)
                }
            }
        }

    private fun filterOnlyPastBookingProduct(bookingProducts: List<Booking>): List<TripProduct> =
        buildList {
            bookingProducts.forEach { product ->
                if (product.isValidBooking() && product.isPastTrip()) {
                    add(product)
                }
            }
        }
}
