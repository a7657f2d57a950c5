package com.caltarix.home.usermoment.presentation.view.cta

/**
 * The call to action of a user-moment product, for a booking.
 */
interface UserMomentProductCTA {
    fun onClick(bookingId: String)
}
