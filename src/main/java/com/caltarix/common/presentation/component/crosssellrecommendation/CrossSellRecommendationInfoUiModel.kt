package com.caltarix.common.presentation.component.crosssellrecommendation

/**
 * How the line under a cross-sell recommendation's title is drawn: plain, after a pill, or with its
 * first part emphasized.
 */
sealed class CrossSellRecommendationInfoUiModel {
    data class Default(val text: String) : CrossSellRecommendationInfoUiModel()
    data class InfoWithPill(val pill: String, val text: String) : CrossSellRecommendationInfoUiModel()
    data class InfoEmphasizedLeft(val emphasized: String, val text: String) : CrossSellRecommendationInfoUiModel()
}
