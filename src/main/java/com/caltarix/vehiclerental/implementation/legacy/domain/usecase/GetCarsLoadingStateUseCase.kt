/*
 * Picks which loading-status stream callers observe: with the smartblock A/B flag on, a single
 * LOADED emission; otherwise the repository's live status StateFlow.
 */
package com.caltarix.vehiclerental.implementation.legacy.domain.usecase

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GetCarsLoadingStateUseCase(
    private val repository: CarsWidgetRepository,
    private val abTestController: ABTestController
) : () -> Flow<LoadingStatus> {

    /**
     * The flag is read on each call, so a later flag change only affects flows obtained from later
     * invocations.
     */
    override operator fun invoke(): Flow<LoadingStatus> {
        // With the smartblock enabled the widget is reported as loaded right away
        return if (abTestController.isCarSmartblockEnabled) {
            flowOf(LoadingStatus.LOADED)
        } else {
            repository.loadingStatus
        }
    }

}
