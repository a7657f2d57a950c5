/*
 * Thin wrapper that forwards an id to the scenario repository. The exclude-filter adapter calls
 * it, so a change here also changes what the timeline excludes.
 */
package com.caltarix.personalrecommendationwidget.domain.usecase

import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationScenarioRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

class GetPersonalRecommendationScenarioUseCase(
    private val personalRecommendationScenarioRepository: PersonalRecommendationScenarioRepository
) {
    suspend operator fun invoke(id: String): TimelineWidgetType {
        return personalRecommendationScenarioRepository.getScenario(id)
    }
}
