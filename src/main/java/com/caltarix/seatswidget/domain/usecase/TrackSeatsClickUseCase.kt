/*
 * Passes a click on the card's action to the repository, which reports it with the state, days to
 * departure and trip type.
 */
package com.caltarix.seatswidget.domain.usecase

import com.caltarix.seatswidget.domain.model.SeatsStateType
import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository
import javax.inject.Inject

class TrackSeatsClickUseCase @Inject constructor(private val repository: SeatsWidgetRepository) {
    suspend operator fun invoke(bookingId: String, stateType: SeatsStateType) = repository.trackSeatsClick(bookingId, stateType)
}
