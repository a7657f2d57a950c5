/*
 * Picks an import product type from a booking's contents; bookings with only flights or with
 * flights plus accommodation both map to ITINERARY.
 */
package com.caltarix.travelplans.implementation.data.mapper

import com.caltarix.domain.entities.mytrips.Booking
import type.ProductType

internal class ImportTripTypeFromBookingsMapper {

    fun map(booking: Booking): ProductType? {
        // Branch order matters: a price freeze wins regardless of contents, and null means no
        // branch matched.
        return when {
            booking.isPriceFreeze() -> ProductType.ITINERARY_PRICE_FREEZE
            booking.hasFlightsAndAccommodation() -> ProductType.ITINERARY
            booking.hasOnlyAccommodation() -> ProductType.ACCOMMODATION
            booking.hasOnlyFlights() -> ProductType.ITINERARY
            else -> null
        }
    }
}
