package com.caltarix.mytripdetails.domain.model

/**
 * Why a pending booking was not refreshed into a confirmed one.
 */
sealed class RetryPendingBookingError {
    /** The booking is not pending, or the trip is over. */
    data object NoRetryRequired : RetryPendingBookingError()

    /** The booking is still pending and was already polled once. */
    data object NoRetryScheduled : RetryPendingBookingError()

    /** The booking stayed pending through every retry. */
    data object StillInPendingStatus : RetryPendingBookingError()
}
