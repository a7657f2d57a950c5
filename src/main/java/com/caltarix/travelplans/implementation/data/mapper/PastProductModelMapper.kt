package com.caltarix.travelplans.implementation.data.mapper

import com.caltarix.common.domain.model.PastBookingModel
import com.caltarix.common.domain.model.ProductType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct

/**
 * One past-trip row for a product: a price freeze, a flight (itinerary) booking or a hotel-only booking.
 * The split copy of a flight + hotel booking has no segments and is shown as its hotel.
 */
class PastProductModelMapper {
    fun map(product: TripProduct): PastBookingModel? = when (product) {
        is PriceFreezeProduct -> PastBookingModel(product.id, ProductType.PRICE_FREEZE, product.startDate)
        is Booking -> when {
            product.itinerary.segments.isNotEmpty() ->
                PastBookingModel(product.identifier, ProductType.ITINERARY, product.startDate)
            product.accommodation != null ->
                PastBookingModel(product.identifier, ProductType.ACCOMMODATION, product.startDate)
            else -> null
        }
    }
}
