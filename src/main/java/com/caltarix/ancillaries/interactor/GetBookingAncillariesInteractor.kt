/*
 * Runs on the injected IO dispatcher. The stored booking, looked up by identifier, takes
 * precedence over the one passed in. Only a successful fetch is written back, so a failure returns
 * its error and leaves the store as it was.
 */
package com.caltarix.ancillaries.interactor

import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.remote.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches and stores the ancillaries of a booking, unless the stored booking already has them and
 * no refresh is asked for.
 */
class GetBookingAncillariesInteractor(
    private val bookingsRepository: BookingsRepository,
    private val repository: AncillariesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(booking: Booking, forceRefresh: Boolean): Either<DomainError, Booking> =
        withContext(ioDispatcher) {
            // When nothing is stored under the identifier, the caller's booking is used instead.
            val stored = bookingsRepository.getStoredBooking(booking.identifier) ?: booking
            // Any non-null purchase info counts as already loaded, even one that lists no
            // products.
            if (!forceRefresh && stored.ancillariesPurchaseInfo != null) {
                stored.toRight()
            } else {
                // The stored copy, not the argument, is what gets fetched for.
                repository.getBookingAncillaries(stored).also { if (it is Either.Right) bookingsRepository.storeBooking(it.value) }
            }
        }
}
