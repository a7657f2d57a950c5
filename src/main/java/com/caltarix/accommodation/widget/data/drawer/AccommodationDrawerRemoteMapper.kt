package com.caltarix.accommodation.widget.data.drawer

import com.caltarix.accommodation.widget.data.hoteldeals.mapper.map
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodationdeals.PostBookingConcreteHotelDealsQuery
import type.ThreeValuedLogic

class AccommodationDrawerRemoteMapper {
    /**
     * Absent values become zero (score, price, total, discount, rooms left), so a zero can mean
     * either missing or real. Only ThreeValuedLogic.TRUE counts as free cancellation. A missing
     * image leaves image null.
     */
    fun map(accommodation: PostBookingConcreteHotelDealsQuery.Accommodation) = AccommodationDrawerDeal(
        accommodationId = accommodation.dedupId,
        hotelName = accommodation.accommodationDeal.name,
        userRating = accommodation.userReview?.rating?.toFloat() ?: 0F,
        primePrice = accommodation.priceBreakdown?.price ?: 0.0,
        regularPrice = accommodation.priceBreakdown?.priceWithoutDiscount ?: 0.0,
        primeDiscountPercentage = accommodation.priceBreakdown?.discount?.percentage?.toFloat() ?: 0f,
        hotelStars = map(accommodation.accommodationDeal.category),
        roomsLeft = accommodation.roomsLeft ?: 0,
        freeCancellation = accommodation.accommodationDeal.cancellationFree == ThreeValuedLogic.TRUE,
        image = accommodation.accommodationDeal.mainAccommodationImage?.url
    )
}
