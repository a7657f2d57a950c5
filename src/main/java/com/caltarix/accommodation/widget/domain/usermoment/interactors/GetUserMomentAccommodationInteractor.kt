/*
 * Reports whether an accommodation product is available for a booking in the user moment. It
 * always builds the post-booking URL from the booking identifier and the buyer's email. It reports
 * ACCOMMODATION only when the booking has no accommodation and that URL is not empty, and it
 * always wraps exactly one type.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.home.domain.interactor.UserMomentProductAvailability
import com.caltarix.home.domain.model.UserMomentProduct
import com.caltarix.home.domain.model.UserMomentProductType

class GetUserMomentAccommodationInteractor(
    private val accommodationUrlRepository: AccommodationFunnelUrlBuilder
) : UserMomentProductAvailability {
    override suspend fun invoke(booking: Booking): UserMomentProduct {
        val url = accommodationUrlRepository.getUrl(
            AccommodationUrlOrigin.UserMomentPostBooking(
                booking.identifier,
                booking.buyer.mail
            )
        )
        // For example, a booking with no accommodation and a non-empty URL gives ACCOMMODATION,
        // while an empty URL or an existing accommodation gives NO_PRODUCT_AVAILABLE.
        val productType = if (booking.accommodation == null && url.isNotEmpty()) {
            UserMomentProductType.ACCOMMODATION
        } else {
            UserMomentProductType.NO_PRODUCT_AVAILABLE
        }
        return UserMomentProduct(listOf(productType))
    }
}
