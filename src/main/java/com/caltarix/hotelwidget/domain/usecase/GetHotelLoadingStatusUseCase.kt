/*
 * Passes the repository's loading status on to callers.
 */
package com.caltarix.hotelwidget.domain.usecase

import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.Flow

class GetHotelLoadingStatusUseCase(private val repository: HotelWidgetRepository) {
    /**
     * The StateFlow is returned typed as a plain Flow, so callers see it only as a stream.
     */
    operator fun invoke(): Flow<LoadingStatus> {
        return repository.loadingStatus
    }
}
