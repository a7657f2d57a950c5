package com.caltarix.stopoverwidget.domain.usecase

import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The card is built from the stored booking and the CMS, so it is loaded as soon as it is shown.
 */
class GetStopoverLoadingStatusUseCase @Inject constructor() {
    operator fun invoke(): Flow<LoadingStatus> = flowOf(LoadingStatus.LOADED)
}
