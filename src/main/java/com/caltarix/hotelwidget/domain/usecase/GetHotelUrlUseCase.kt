package com.caltarix.hotelwidget.domain.usecase

import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository
import javax.inject.Inject

/**
 * The hotel funnel page for a booking.
 */
class GetHotelUrlUseCase @Inject constructor(private val repository: HotelWidgetRepository) {
    suspend operator fun invoke(bookingId: String): String = repository.getHotelUrl(bookingId)
}
