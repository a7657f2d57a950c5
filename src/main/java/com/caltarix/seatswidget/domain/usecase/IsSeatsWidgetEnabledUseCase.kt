package com.caltarix.seatswidget.domain.usecase

import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository
import javax.inject.Inject

/**
 * Whether the seats card is offered for a booking.
 */
class IsSeatsWidgetEnabledUseCase @Inject constructor(private val repository: SeatsWidgetRepository) {
    suspend operator fun invoke(bookingId: String): Boolean = repository.isWidgetEnabled(bookingId)
}
