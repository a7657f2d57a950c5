/*
 * Suspending lookup that builds the recommendation model for an id and a widget type that the
 * caller supplies.
 */
package com.caltarix.personalrecommendationwidget.domain.repository

import com.caltarix.personalrecommendationwidget.domain.model.PersonalRecommendationModel
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

interface PersonalRecommendationWidgetRepository {
    suspend fun getWidget(id: String, type: TimelineWidgetType): PersonalRecommendationModel
}
