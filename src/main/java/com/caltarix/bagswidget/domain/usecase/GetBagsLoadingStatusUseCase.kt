/*
 * Exposes the repository's loading status typed as a plain Flow, so callers see no
 * StateFlow-specific members.
 */
package com.caltarix.bagswidget.domain.usecase

import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow

class GetBagsLoadingStatusUseCase(private val repository: BagsWidgetRepository) {

    operator fun invoke(): Flow<LoadingStatus> = repository.loadingStatus
}
