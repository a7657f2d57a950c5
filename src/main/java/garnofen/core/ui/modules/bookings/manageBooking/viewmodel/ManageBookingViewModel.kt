/*
 * Holds the booking for the details page as LiveData. loadBooking launches a coroutine in the view
 * model's scope. It asks the landing bookings use case for the booking with the given id and
 * reservation id and publishes the result, null included. The work is cancelled when the view
 * model is cleared.
 */
package garnofen.core.ui.modules.bookings.manageBooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import kotlinx.coroutines.launch

/**
 * The stored booking that the details page shows, read from the device's bookings.
 */
internal class ManageBookingViewModel(private val bookingsUseCase: LandingBookingsUseCase) : ViewModel() {

    private val _booking = MutableLiveData<Booking?>()
    val booking: LiveData<Booking?> get() = _booking

    fun loadBooking(bookingLocators: BookingLocators) {
        viewModelScope.launch {
            _booking.value = bookingsUseCase.getBookingById(bookingLocators.id, bookingLocators.resId)
        }
    }
}
