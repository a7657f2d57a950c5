/*
 * Returns the repository's seats card for a booking id. The repository also marks loading done and
 * tracks the load.
 */
package com.caltarix.seatswidget.domain.usecase

import com.caltarix.seatswidget.domain.model.SeatsModel
import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository
import javax.inject.Inject

class GetSeatsWidgetUseCase @Inject constructor(private val repository: SeatsWidgetRepository) {
    suspend operator fun invoke(bookingId: String): SeatsModel = repository.getSeatsWidget(bookingId)
}
