/*
 * Handles a tap on the user moment hotel call to action. It looks up the stored booking by id and
 * builds an accommodation funnel URL from the booking id and the buyer's email. It then hands that
 * URL to the hotels page and navigates there.
 */
package com.caltarix.accommodation.widget.domain.usermoment.cta

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.home.usermoment.presentation.view.cta.UserMomentProductCTA

class UserMomentHotelCTA(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val accommodationUrlRepository: AccommodationFunnelUrlBuilder,
    private val hotelsAutoPage: AutoPage<String>
) : UserMomentProductCTA {
    override fun onClick(bookingId: String) {
        // If no stored booking matches the id, the tap does nothing: no URL is built and no
        // navigation happens.
        getStoredBookingInteractor(bookingId)?.let { booking ->
            hotelsAutoPage.setParams(
                accommodationUrlRepository.getUrl(
                    AccommodationUrlOrigin.UserMomentPostBooking(
                        bookingId,
                        booking.buyer.mail
                    )
                )
            )
            // Runs only after setParams, so the URL is already set when navigation starts.
            hotelsAutoPage.navigate()
        }
    }
}
