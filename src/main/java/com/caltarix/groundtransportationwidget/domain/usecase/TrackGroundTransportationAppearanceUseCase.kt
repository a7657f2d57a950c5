/*
 * Forwards to the repository's appearance tracking, adding nothing and returning what it returns.
 */
package com.caltarix.groundtransportationwidget.domain.usecase

import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import javax.inject.Inject

class TrackGroundTransportationAppearanceUseCase @Inject constructor(private val repository: GroundTransportationWidgetRepository) {
    operator fun invoke() = repository.trackGroundTransportationAppearance()
}
