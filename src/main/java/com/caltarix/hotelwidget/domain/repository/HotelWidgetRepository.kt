/*
 * Declares what the hotel use cases read: a widget model, a loading-status state flow, a hotel URL
 * lookup and two tracking calls.
 */
package com.caltarix.hotelwidget.domain.repository

import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface HotelWidgetRepository {
    val hotelWidget: BaseWidgetModel.WithoutAction
    val loadingStatus: StateFlow<LoadingStatus>
    suspend fun getHotelUrl(hotelId: String): String
    fun trackHotelAppearance()
    fun trackHotelClick()
}
