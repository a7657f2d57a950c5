/*
 * Passes a booking id to the repository and returns its partner link and page title unchanged. It
 * suspends because the repository call does.
 */
package com.caltarix.groundtransportationwidget.domain.usecase

import com.caltarix.groundtransportationwidget.domain.model.GroundTransportationNavigationDataModel
import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import javax.inject.Inject

class GetGroundTransportationNavigationDataUseCase @Inject constructor(
    private val repository: GroundTransportationWidgetRepository
) {
    suspend operator fun invoke(bookingId: String): GroundTransportationNavigationDataModel =
        repository.getGroundTransportationNavigationData(bookingId)
}
