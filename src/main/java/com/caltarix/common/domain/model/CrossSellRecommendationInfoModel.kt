/*
 * Each product kind has its own subclass carrying only text, so callers can read text through the
 * base type or branch on the subclass.
 */
package com.caltarix.common.domain.model

/**
 * The line under a cross-sell recommendation's title.
 */
sealed class CrossSellRecommendationInfoModel {
    abstract val text: String

    data class Itinerary(override val text: String) : CrossSellRecommendationInfoModel()
    data class Accommodation(override val text: String) : CrossSellRecommendationInfoModel()
    data class VehicleRental(override val text: String) : CrossSellRecommendationInfoModel()
}
