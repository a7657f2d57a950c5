/*
 * Exposes the personal recommendation scenario lookup to the timeline through its exclude-filter
 * interface, adding no logic of its own.
 */
package com.caltarix.personalrecommendationwidget.di

import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationScenarioUseCase
import com.caltarix.timeline.api.domain.timeline.TimelineExcludeFilterApi
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

class PersonalRecommendationTimelineExcludeFilterApiImpl(
    private val getPersonalRecommendationScenarioUseCase: GetPersonalRecommendationScenarioUseCase
) : TimelineExcludeFilterApi {
    override suspend fun getExcludedType(id: String): TimelineWidgetType {
        // The scenario type for this id is returned as is, and failures from the repository
        // propagate to the caller.
        return getPersonalRecommendationScenarioUseCase.invoke(id)
    }
}
