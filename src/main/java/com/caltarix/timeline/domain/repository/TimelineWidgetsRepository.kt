package com.caltarix.timeline.domain.repository

import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import kotlinx.coroutines.flow.Flow

/**
 * The widgets of a booking's trip timeline, and whether they have all loaded.
 */
interface TimelineWidgetsRepository {
    /**
     * The enabled widgets of the booking, in the timeline's order; none for a booking that shows no timeline.
     */
    suspend fun getWidgets(bookingId: String): List<TimelineWidgetFactory>

    /**
     * LOADED once every widget of [types] has loaded, LOADING before.
     */
    fun getLoadingStatus(types: List<TimelineWidgetType>): Flow<LoadingStatus>
}
