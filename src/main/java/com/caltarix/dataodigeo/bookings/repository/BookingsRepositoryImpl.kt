package com.caltarix.dataodigeo.bookings.repository

import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.dataodigeo.provider.CurrentTimeProvider
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.mytrips.data.LastBookingUpdateRepository

/**
 * The user's bookings: the copies stored on the device (the logged-in user's, then the imported
 * ones), and the bookings service's (bookings API v4, [bookingNetController]) for a booking that
 * is not stored or is asked for afresh; a booking fetched is stored among the user's bookings when
 * a user is logged in, else among the imported ones.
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

    override suspend fun getBooking(identifier: String, skipCache: Boolean): Either<DomainError, Booking> {
        if (!skipCache) getStoredBooking(identifier)?.let { return Either.Right(it) }
        return when (val detail = bookingNetController.getBooking(identifier)) {
            is Either.Left -> detail
            is Either.Right -> Either.Right(storeBooking(detail.value))
        }
    }

    override fun getStoredBooking(identifier: String): Booking? =
        userBookingDataSource.get(identifier) ?: importBookingDataSource.get(identifier)

    override fun storeBooking(bookingDetail: BookingDetail): Booking =
        bookingDetailToBookingMapper.map(bookingDetail).also { storeBooking(it) }

    override fun clear() {
        userBookingDataSource.clear()
        importBookingDataSource.clear()
    }

    override fun storeBooking(booking: Booking) {
        if (sessionController.isLoggedIn) userBookingDataSource.save(booking) else importBookingDataSource.save(booking)
    }
}
