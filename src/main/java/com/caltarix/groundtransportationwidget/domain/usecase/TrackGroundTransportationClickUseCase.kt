/*
 * Forwards to the repository's click tracking, adding nothing and returning what it returns.
 */
package com.caltarix.groundtransportationwidget.domain.usecase

import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import javax.inject.Inject

class TrackGroundTransportationClickUseCase @Inject constructor(private val repository: GroundTransportationWidgetRepository) {
    operator fun invoke() = repository.trackGroundTransportationClick()
}
