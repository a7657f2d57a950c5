/*
 * Defines the contract a seats data source must meet: suspend calls keyed by booking id that fetch
 * the seat model, check whether the widget is enabled and record tracking events.
 */
package com.caltarix.seatswidget.domain.repository

import com.caltarix.seatswidget.domain.model.SeatsModel
import com.caltarix.seatswidget.domain.model.SeatsStateType
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface SeatsWidgetRepository {
    /**
     * Typed as StateFlow, so a new collector gets the current status at once.
     */
    val loadingStatus: StateFlow<LoadingStatus>
    suspend fun getSeatsWidget(bookingId: String): SeatsModel
    suspend fun isWidgetEnabled(bookingId: String): Boolean
    suspend fun trackSeatsAppearance(bookingId: String, seatsStateType: SeatsStateType)
    suspend fun trackSeatsClick(bookingId: String, seatsStateType: SeatsStateType)
    suspend fun trackSeatsInfoCTAClick(bookingId: String, seatsStateType: SeatsStateType)
}
