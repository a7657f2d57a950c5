/*
 * Use case that hands back the repository's widget model without any change, keeping presentation
 * code off the repository interface.
 */
package com.caltarix.groundtransportationwidget.domain.usecase

import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import com.caltarix.timeline.api.domain.model.BaseWidgetModel

class GetGroundTransportationWidgetUseCase(private val groundTransportationWidgetRepository: GroundTransportationWidgetRepository) {
    /**
     * Synchronous call; it returns whatever the repository builds at this moment.
     */
    operator fun invoke(): BaseWidgetModel.WithoutAction {
        return groundTransportationWidgetRepository.getGroundTransportationWidget()
    }
}
