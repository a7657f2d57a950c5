/*
 * Connects the landing screen to the booking repository. build maps each list the repository's
 * booking stream emits into UI rows through BookingMapper. The suspend methods start a sync with
 * the reservation API, fetch one booking by id and resUid, or mark a booking hidden.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.repositories.BookingRepository
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LandingBookingsUseCase(
    private val bookingRepository: BookingRepository,
    private val bookingMapper: BookingMapper
) {
    fun build(): Flow<List<LandingBookingUiData>> {
        return bookingRepository.getBookings().map { bookingsList ->
            bookingsList.map {
                bookingMapper.mapToBookingUIData(it)
            }
        }
    }

    suspend fun syncBookings() = bookingRepository.syncBookingWithReservationAPI()

    suspend fun addHideBookingFlagToDatabase(data: LandingBookingUiData) {
        // When no booking matches both id and resUid, nothing is written and no error is raised.
        bookingRepository.getBookingById(data.id, data.resUid)?.apply {
            // The flag is set on the fetched booking before it is passed to updateBooking, so the
            // stored row keeps its other fields.
            hideBooking = true
            bookingRepository.updateBooking(this)
        }
    }

    suspend fun getBookingById(id: String, resUid: String): Booking? = bookingRepository.getBookingById(id, resUid)
}
