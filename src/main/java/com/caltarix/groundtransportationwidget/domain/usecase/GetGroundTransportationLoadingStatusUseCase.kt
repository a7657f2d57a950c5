/*
 * Use case exposing the repository's loading status to the presentation layer.
 */
package com.caltarix.groundtransportationwidget.domain.usecase

import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow

class GetGroundTransportationLoadingStatusUseCase(private val repository: GroundTransportationWidgetRepository) {
    /**
     * Returns the StateFlow typed as Flow, so callers see no synchronous value property.
     */
    operator fun invoke(): Flow<LoadingStatus> = repository.loadingStatus
}
