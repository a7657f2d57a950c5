/*
 * Wraps the repository so callers can read the loading status without holding the repository
 * itself.
 */
package com.caltarix.seatswidget.domain.usecase

import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow

class GetSeatsLoadingStatusUseCase(
    private val repository: SeatsWidgetRepository,
) {
    operator fun invoke(): Flow<LoadingStatus> {
        // Returns the repository's StateFlow instance as is, typed as a plain Flow.
        return repository.loadingStatus
    }
}
