/*
 * Contract that each airport use case needs twice, once for departures and once for arrivals.
 */
package com.caltarix.airportwidget.domain.repository

import com.caltarix.airportwidget.domain.model.AirportModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface AirportWidgetRepository {
    /**
     * A StateFlow, so new collectors get the current status at once.
     */
    val loadingStatus: StateFlow<LoadingStatus>
    suspend fun getAirportWidget(bookingId: String): AirportModel?
    suspend fun isEnabled(bookingId: String): Boolean
    fun trackAirportAppearance()
    fun trackAirportDirectionsClicks()
}
