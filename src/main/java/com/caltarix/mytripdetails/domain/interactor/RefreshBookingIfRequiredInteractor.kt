/*
 * Re-fetches a booking that is still in REQUEST status so that a pending trip can get its resolved
 * state. invoke skips past or non-pending bookings and then does one immediate remote fetch. Only
 * if that fetch fails or still shows REQUEST does it go on to scheduleRetry. That retry is gated
 * by a per-booking preference flag, so it can happen only once. The result is an Either: Right
 * holds the fresher booking, and Left holds the RetryPendingBookingError explaining why no booking
 * was produced.
 */
package com.caltarix.mytripdetails.domain.interactor

import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.mytripdetails.domain.model.RetryPendingBookingError
import kotlinx.coroutines.delay

class RefreshBookingIfRequiredInteractor(
    private val getBookingInteractor: GetBookingInteractor,
    private val preferencesControllerInterface: PreferencesControllerInterface,
) {

    suspend operator fun invoke(
        booking: Booking,
    ): Either<RetryPendingBookingError, Booking> {
        return when {
            // Past trips and any status other than REQUEST need no polling, so they return Left
            // without touching the network.
            booking.isPastTrip() || booking.status != BookingDisplayStatus.REQUEST ->
                RetryPendingBookingError.NoRetryRequired.toLeft()
            else -> {
                val retrievedData = retrieveBookingFromRemote(booking)
                // A failed fetch becomes null here, so it is handled the same way as a booking
                // that is still pending and can lead to the delayed retry.
                val bookingIfStillPending = if (retrievedData is Either.Right) retrievedData.value else null
                when {
                    bookingIfStillPending == null ||
                        bookingIfStillPending.status == BookingDisplayStatus.REQUEST -> {
                        when {
                            // If the once-per-booking flag has already been used, the call ends
                            // with NoRetryScheduled instead of waiting again.
                            !shouldScheduleRetry(booking) -> RetryPendingBookingError.NoRetryScheduled.toLeft()
                            else -> scheduleRetry(booking)
                        }
                    }
                    else -> bookingIfStillPending.toRight()
                }
            }
        }
    }

    private suspend fun scheduleRetry(booking: Booking): Either<RetryPendingBookingError, Booking> {
        var bookingIfNoLongerPending: Booking? = null
        var counterOfRetries = 0
        // The first poll also waits, so scheduleRetry never returns in less than twenty seconds.
        delay(TWENTY_SECONDS_IN_MILLIS)
        var retrievedData = retrieveBookingFromRemote(booking)

        do {
            val isStillPendingBooking =
                retrievedData is Either.Right && retrievedData.value.status == BookingDisplayStatus.REQUEST
            when {
                isStillPendingBooking -> counterOfRetries++
                !isStillPendingBooking -> {
                    bookingIfNoLongerPending = if (retrievedData is Either.Right) retrievedData.value else null
                }
            }
            // A Left result leaves bookingIfNoLongerPending null above and is counted here, just
            // as a pending result is counted. For example, pending, then error, then pending
            // reaches 3 after three fetches and about 60 seconds, which gives
            // StillInPendingStatus.
            if (retrievedData is Either.Left) counterOfRetries++
            if (counterOfRetries < MAX_REFRESH_RETRIES && bookingIfNoLongerPending == null) {
                delay(TWENTY_SECONDS_IN_MILLIS)
                retrievedData = retrieveBookingFromRemote(booking)
            }
        } while (counterOfRetries < MAX_REFRESH_RETRIES && bookingIfNoLongerPending == null)

        return when (bookingIfNoLongerPending) {
            null -> RetryPendingBookingError.StillInPendingStatus.toLeft()
            else -> bookingIfNoLongerPending.toRight()
        }
    }

    // A retry is scheduled only once per booking; the flag is cleared the first time it is read.
    private fun shouldScheduleRetry(booking: Booking) =
        preferencesControllerInterface.getBooleanValue(getRetryScheduledKey(booking.identifier), true)
            .also { requiresRetry ->
                if (requiresRetry) {
                    preferencesControllerInterface.saveBooleanValue(getRetryScheduledKey(booking.identifier), false)
                }
            }

    /**
     * The key is scoped per booking, so for identifier abc it becomes
     * RETRY_ALREADY_SCHEDULED_KEY_abc.
     */
    private fun getRetryScheduledKey(identifier: String) = "${RETRY_ALREADY_SCHEDULED_KEY}_$identifier"

    private suspend fun retrieveBookingFromRemote(booking: Booking) =
        getBookingInteractor.await(booking.identifier, skipCache = true)

    private companion object {
        const val RETRY_ALREADY_SCHEDULED_KEY = "RETRY_ALREADY_SCHEDULED_KEY"
        const val TWENTY_SECONDS_IN_MILLIS = 20000L
        // This caps the counted fetches in scheduleRetry, and the count includes the first fetch
        // after the initial delay.
        const val MAX_REFRESH_RETRIES = 3
    }
}
