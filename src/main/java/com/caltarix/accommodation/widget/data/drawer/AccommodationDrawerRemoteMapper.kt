package com.caltarix.accommodation.widget.data.drawer

import com.caltarix.accommodation.widget.data.hoteldeals.mapper.map
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodationdeals.PostBookingConcreteHotelDealsQuery
import type.ThreeValuedLogic

class AccommodationDrawerRemoteMapper {
    /**
     * Absent values become zero (score, price, total, discount, rooms left), so a zero can mean
     * either missing or real. Only ThreeValuedLogic.TRUE counts as free cancellation. A missing
     * image leaves imageUrl null.
     */
    fun map(accommodation: PostBookingConcreteHotelDealsQuery.Accommodation) = AccommodationDrawerDeal(
        idHygor = accommodation.dedupId,
        name = accommodation.accommodationDeal.name,
        userReviewScore = accommodation.userReview?.rating?.toFloat() ?: 0F,
        deal = accommodation.priceBreakdown?.price ?: 0.0,
        totalPrice = accommodation.priceBreakdown?.priceWithoutDiscount ?: 0.0,
        discount = accommodation.priceBreakdown?.discount?.percentage?.toFloat() ?: 0f,
        starRating = map(accommodation.accommodationDeal.category),
        roomsLeft = accommodation.roomsLeft ?: 0,
        cancellationFree = accommodation.accommodationDeal.cancellationFree == ThreeValuedLogic.TRUE,
        imageUrl = accommodation.accommodationDeal.mainAccommodationImage?.url
    )
}
