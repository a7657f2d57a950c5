/*
 * Decides whether to promote hotels in the user moment for a trip product. It returns Hotel unless
 * the product is a Booking that was rejected or has a flight section updated to cancelled, and in
 * that case it returns null.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.home.usermoment.enums.UserMomentPromotionProduct
import com.caltarix.domain.home.usermoment.interactors.UserMomentPromotionInteractor

class AccommodationUserMomentInteractor : UserMomentPromotionInteractor {

    override suspend fun shouldShowProduct(product: TripProduct): UserMomentPromotionProduct? =
        if (product is Booking && product.hasCancelledSection()) {
            null
        } else {
            UserMomentPromotionProduct.Hotel
        }

    /**
     * Checks the booking status first, then every section of every itinerary segment. A section
     * with no update gives null here, which never equals CANCELLED.
     */
    private fun Booking.hasCancelledSection(): Boolean =
        status == BookingDisplayStatus.REJECT || itinerary.segments.any { segmentNested ->
            segmentNested.sections.any { sectionNested ->
                sectionNested.updated?.status == FlightSection.FlightStatus.CANCELLED
            }
        }
}
