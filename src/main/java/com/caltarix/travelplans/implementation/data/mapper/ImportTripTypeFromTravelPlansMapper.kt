/*
 * Finds the product type of a booking by id among the products of the response's upcoming trips,
 * giving null when no product matches.
 */
package com.caltarix.travelplans.implementation.data.mapper

import com.caltarix.travelplans.fragment.TravelPlansResponseFragment
import type.ProductType

internal class ImportTripTypeFromTravelPlansMapper {

    fun map(importBookingInTravelPlans: TravelPlansResponseFragment, bookingId: Long): ProductType? {
        return importBookingInTravelPlans
            .upcoming
            .flatMap { it.products }
            .firstOrNull { it.booking.id == bookingId }
            ?.type
    }
}
