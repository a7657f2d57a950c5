package com.caltarix.personalrecommendationwidget.data.datasource.cms

/**
 * The title and pill of the personal recommendation for one kind of product.
 */
interface PersonalRecommendationWidgetCMSSource {
    val title: String
    val pill: String
}
