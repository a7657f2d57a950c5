package com.caltarix.dataodigeo.bookings.repository

import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.dataodigeo.provider.CurrentTimeProvider
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.mytrips.data.LastBookingUpdateRepository

/**
 * The user's bookings: the copies stored on the device (the logged-in user's, then the imported
 * ones). The bookings service itself (bookings API v4, [bookingNetController]) has no operation in
 * the app, so a booking that is not stored, or asked for afresh, is not found.
 */
class BookingsRepositoryImpl(
    private val bookingNetController: BookingNetController,
    private val lastBookingUpdateRepository: LastBookingUpdateRepository,
    private val userBookingDataSource: UserBookingDataSource,
    private val importBookingDataSource: ImportBookingDataSource,
    private val bookingDetailToBookingMapper: BookingDetailToBookingMapper,
    private val sessionController: SessionController,
    private val currentTimeProvider: CurrentTimeProvider
) : BookingsRepository {

    override suspend fun getBooking(identifier: String, skipCache: Boolean): Either<DomainError, Booking> =
        (if (skipCache) null else getStoredBooking(identifier))?.let { Either.Right(it) }
            ?: Either.Left(MslError(ErrorCode.GENERAL_ERROR, "booking $identifier is not stored on the device"))

    override fun getStoredBooking(identifier: String): Booking? =
        userBookingDataSource.get(identifier) ?: importBookingDataSource.get(identifier)

    override fun clear() {
        userBookingDataSource.clear()
        importBookingDataSource.clear()
    }
}
