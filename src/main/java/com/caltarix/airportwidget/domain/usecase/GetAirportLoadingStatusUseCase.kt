/*
 * Picks the departure or arrival repository by widget type and exposes its loading status as a
 * Flow.
 */
package com.caltarix.airportwidget.domain.usecase

import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE
import kotlinx.coroutines.flow.Flow

class GetAirportLoadingStatusUseCase(
    private val departureRepository: AirportWidgetRepository,
    private val arrivalRepository: AirportWidgetRepository
) {

    /**
     * Not marked operator, so callers must write invoke(type) explicitly; unlike the sibling use
     * cases, any other widget type throws IllegalArgumentException instead of falling back to a
     * default.
     */
    fun invoke(type: TimelineWidgetType): Flow<LoadingStatus> = when (type) {
        AIRPORT_DEPARTURE -> departureRepository.loadingStatus
        AIRPORT_ARRIVAL -> arrivalRepository.loadingStatus
        else -> throw IllegalArgumentException("Unsupported widget type: $type")
    }
}
