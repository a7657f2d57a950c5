package com.caltarix.managemybooking.domain.interactor

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * Whether the confirmation email of a booking was already sent again from this device; the option is
 * then no longer offered.
 */
class IsConfirmationEmailRequestedInteractor(private val preferencesController: PreferencesControllerInterface) {

    operator fun invoke(bookingId: String): Boolean =
        preferencesController.getBooleanValue(key(bookingId), false)

    fun markRequested(bookingId: String) {
        preferencesController.saveBooleanValue(key(bookingId), true)
    }

    private fun key(bookingId: String) = CONFIRMATION_EMAIL_REQUESTED + bookingId

    private companion object {
        const val CONFIRMATION_EMAIL_REQUESTED = "confirmation_email_requested_"
    }
}
