/*
 * Declares the widget's data source: a suspending lookup of the model for a booking that takes the
 * perk-applied flag, plus an observable loading status.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.C4arModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface C4arWidgetRepository {
    suspend fun getC4arWidget(bookingId: String, isC4ARPerkApplied: Boolean): C4arModel?
    val loadingStatus: StateFlow<LoadingStatus>
}
