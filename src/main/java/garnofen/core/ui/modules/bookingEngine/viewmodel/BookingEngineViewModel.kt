package garnofen.core.ui.modules.bookingEngine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.utils.Languages
import kotlinx.coroutines.launch

/**
 * The web booking flow's native side: it keeps the search once the page lists the cars, and looks
 * the reservation up and stores it once the page confirms the booking.
 */
class BookingEngineViewModel(
    private val bookingRepository: BookingRepository,
    private val recentSearchesRepository: RecentSearchesRepository,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val environment: String,
    private val sdkClientID: String
) : ViewModel() {

    @Volatile
    private var reservation: ReservationDetails? = null

    fun saveSearch() {
        viewModelScope.launch { recentSearchesRepository.addSearch(sessionData.rentalCore()) }
    }

    /** The booking made on the page; without a client id it belongs to the SDK's own client. */
    fun updateBooking(reservationId: String, email: String, clientId: String?) {
        viewModelScope.launch {
            reservation = bookingRepository.storeReservation(
                BookingLocators(reservationId, email, clientId?.takeIf { it.isNotBlank() } ?: sdkClientID)
            )
        }
    }

    fun reservationDetails(): ReservationDetails? = reservation
}
