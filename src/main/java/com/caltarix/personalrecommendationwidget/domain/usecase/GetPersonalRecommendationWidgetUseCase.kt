/*
 * Passes the id and widget type to the widget repository and returns its model unchanged. Because
 * invoke is an operator, callers use the instance like a function. Nothing here validates
 * arguments or catches failures.
 */
package com.caltarix.personalrecommendationwidget.domain.usecase

import com.caltarix.personalrecommendationwidget.domain.model.PersonalRecommendationModel
import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

class GetPersonalRecommendationWidgetUseCase(
    private val personalRecommendationWidgetRepository: PersonalRecommendationWidgetRepository
) {
    suspend operator fun invoke(id: String, type: TimelineWidgetType): PersonalRecommendationModel {
        return personalRecommendationWidgetRepository.getWidget(id, type)
    }
}
