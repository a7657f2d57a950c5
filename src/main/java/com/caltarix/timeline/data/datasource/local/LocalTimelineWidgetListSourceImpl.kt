package com.caltarix.timeline.data.datasource.local

import com.caltarix.timeline.api.domain.timeline.TimelineExcludeFilterApi
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

/**
 * The timeline's types in order, less the one that the personal recommendation shows above it.
 */
class LocalTimelineWidgetListSourceImpl(
    private val localTimelineSortingSource: LocalTimelineSortingSource,
    private val personalRecommendationTimelineExcludeFilterApi: TimelineExcludeFilterApi
) : LocalTimelineWidgetListSource {

    override suspend fun getWidgetList(bookingId: String): List<TimelineWidgetType> {
        val excluded = personalRecommendationTimelineExcludeFilterApi.getExcludedType(bookingId)
        return localTimelineSortingSource.sorting.filter { it != excluded }
    }
}
