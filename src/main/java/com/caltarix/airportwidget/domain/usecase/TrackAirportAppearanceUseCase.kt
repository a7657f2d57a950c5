/*
 * Forwards an airport appearance tracking event to the departure or arrival repository that
 * matches the widget type.
 */
package com.caltarix.airportwidget.domain.usecase

import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE

class TrackAirportAppearanceUseCase(
    private val airportDepartureWidgetRepository: AirportWidgetRepository,
    private val airportArrivalWidgetRepository: AirportWidgetRepository
) {
    /**
     * The type is nullable; null and any non-airport type fall into the empty branch, so nothing
     * is tracked and no error is raised.
     */
    operator fun invoke(type: TimelineWidgetType?) {
       when (type) {
           AIRPORT_DEPARTURE -> airportDepartureWidgetRepository.trackAirportAppearance()
          AIRPORT_ARRIVAL -> airportArrivalWidgetRepository.trackAirportAppearance()
           else -> {}
       }
    }
}
