/*
 * Declares suspend calls, each keyed by booking id, that check whether the bags widget is enabled,
 * fetch its model, and record appearance and click events.
 */
package com.caltarix.bagswidget.domain.repository

import com.caltarix.bagswidget.domain.model.BagsModel
import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface BagsWidgetRepository {

    /**
     * Not keyed by booking, so this single status stream is shared by every caller, whichever
     * booking it is using.
     */
    val loadingStatus: StateFlow<LoadingStatus>

    suspend fun isWidgetEnabled(bookingId: String): Boolean

    suspend fun getBagsWidget(bookingId: String): BagsModel

    suspend fun trackBagsAppearance(bookingId: String, stateType: BagsStateType)

    suspend fun trackBagsClick(bookingId: String, stateType: BagsStateType)

    suspend fun trackBagsInfoCTAClick(bookingId: String, stateType: BagsStateType)
}
