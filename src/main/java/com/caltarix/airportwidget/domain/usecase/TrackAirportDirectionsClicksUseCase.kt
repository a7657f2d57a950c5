/*
 * Forwards a directions click tracking event to the departure or arrival repository that matches
 * the widget type.
 */
package com.caltarix.airportwidget.domain.usecase

import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE

class TrackAirportDirectionsClicksUseCase(
    private val airportDepartureWidgetRepository: AirportWidgetRepository,
    private val airportArrivalWidgetRepository: AirportWidgetRepository
) {
    /**
     * Accepts a nullable type; null or any type other than the two airport ones is silently
     * ignored, so no click is recorded.
     */
    operator fun invoke(type: TimelineWidgetType?) {
       when (type) {
           AIRPORT_DEPARTURE -> airportDepartureWidgetRepository.trackAirportDirectionsClicks()
          AIRPORT_ARRIVAL -> airportArrivalWidgetRepository.trackAirportDirectionsClicks()
           else -> {}
       }
    }
}
