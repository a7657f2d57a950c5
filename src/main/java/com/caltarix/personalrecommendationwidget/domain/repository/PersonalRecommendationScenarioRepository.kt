/*
 * Suspending lookup of the timeline widget type that belongs to an id.
 */
package com.caltarix.personalrecommendationwidget.domain.repository

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface PersonalRecommendationScenarioRepository {
    suspend fun getScenario(id: String): TimelineWidgetType
}
