/*
 * Contract of analytics callbacks for the assistant screen and its dialog, each tagged with prime
 * status.
 */
package com.caltarix.managemybooking.domain.tracking

interface ArtiAssistantTracker {
    /**
     * Screen views report only whether a booking id exists, while click events below receive the
     * nullable id itself.
     */
    fun trackScreenViewed(isPrime: Boolean, hasBookingId: Boolean)
    fun trackCtaClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
    fun trackArtiTipsClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
    fun trackBackClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
    fun trackShowCategoriesClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
    fun trackDialogAskAgainClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
    fun trackDialogCloseClicked(isPrime: Boolean, bookingId: String?, eventLabel: String)
}
