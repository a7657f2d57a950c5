package com.caltarix.personalrecommendationwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The recommendation's texts for the product named by [product] ("cars", "hotel", "fast_track").
 */
class PersonalRecommendationWidgetCMSSourceImpl(
    private val localizables: GetLocalizablesInterface,
    private val product: String,
) : PersonalRecommendationWidgetCMSSource {
    override val title: String get() = localizables.getString("personal_recommendation_${product}_title")
    override val pill: String get() = localizables.getStringIfAvailable("personal_recommendation_${product}_pill").orEmpty()
}
