/*
 * Exposes the repository's loading status as a plain Flow, so callers do not see that it is a
 * StateFlow with a readable current value.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow

internal class GetC4arLoadingStatusUseCase(private val repository: C4arWidgetRepository) {
    operator fun invoke(): Flow<LoadingStatus> = repository.loadingStatus
}
