/*
 * Pairs each concrete class with the interface that other code depends on: the two repositories
 * and the timeline exclude-filter adapter. Each method only maps a parameter type to its return
 * type and has no body. To change which class serves an interface, edit the parameter type here.
 */
package com.caltarix.personalrecommendationwidget.di

import com.caltarix.personalrecommendationwidget.data.repository.PersonalRecommendationScenarioRepositoryImpl
import com.caltarix.personalrecommendationwidget.data.repository.PersonalRecommendationWidgetRepositoryImpl
import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationScenarioRepository
import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineExcludeFilterApi

interface PersonalRecommendationWidgetBindings {
    fun bindPersonalRecommendationWidgetRepository(
        widgetRepositoryImpl: PersonalRecommendationWidgetRepositoryImpl
    ): PersonalRecommendationWidgetRepository

    fun bindPersonalRecommendationScenarioRepository(
        repositoryImpl: PersonalRecommendationScenarioRepositoryImpl
    ): PersonalRecommendationScenarioRepository

    /**
     * Through this binding, the timeline reaches the scenario lookup as its exclude filter.
     */
    fun bindPersonalRecommendationWidgetApi(
        apiImpl: PersonalRecommendationTimelineExcludeFilterApiImpl
    ): TimelineExcludeFilterApi
}
