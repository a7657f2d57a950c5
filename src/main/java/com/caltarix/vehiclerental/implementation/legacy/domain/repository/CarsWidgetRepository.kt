/*
 * Contract behind the cars widget use cases: a synchronous widget getter, an observable loading
 * status, and appearance and click tracking calls.
 */
package com.caltarix.vehiclerental.implementation.legacy.domain.repository

import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.StateFlow

interface CarsWidgetRepository {
    fun getCarsWidget(): BaseWidgetModel

    val loadingStatus: StateFlow<LoadingStatus>

    fun trackCarsAppearance()
    fun trackCarsClick()
}
