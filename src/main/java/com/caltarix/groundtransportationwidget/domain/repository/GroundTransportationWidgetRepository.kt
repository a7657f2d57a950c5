/*
 * Contract that the widget's use cases read from: loading state as a StateFlow, the widget model,
 * navigation data per booking, and two tracking calls.
 */
package com.caltarix.groundtransportationwidget.domain.repository

import com.caltarix.groundtransportationwidget.domain.model.GroundTransportationNavigationDataModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface GroundTransportationWidgetRepository {

    /**
     * StateFlow always holds a current value, so collectors get the latest status at once.
     */
    val loadingStatus: StateFlow<LoadingStatus>

    fun getGroundTransportationWidget(): BaseWidgetModel.WithoutAction

    suspend fun getGroundTransportationNavigationData(bookingId: String): GroundTransportationNavigationDataModel

    fun trackGroundTransportationAppearance()

    fun trackGroundTransportationClick()
}
