/*
 * UI counterpart of CrossSellRecommendationModel, with the same subclasses and fields. The
 * subtitle differs: it is a CrossSellRecommendationInfoUiModel, which chooses how the line is
 * drawn (plain, after a pill, or emphasized on the left).
 */
package com.caltarix.common.presentation.component.crosssellrecommendation

import com.caltarix.common.domain.model.ProductType

sealed class CrossSellRecommendationUiModel {
    abstract val bookingId: String
    abstract val icon: Int
    abstract val title: String
    abstract val productType: ProductType
    /**
     * The drawing style is chosen separately from the subclass, so any subclass may carry any of
     * the three styles.
     */
    abstract val subtitle: CrossSellRecommendationInfoUiModel

    data class Itinerary(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val productType: ProductType,
        override val subtitle: CrossSellRecommendationInfoUiModel,
    ) : CrossSellRecommendationUiModel()

    data class Accommodation(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val productType: ProductType,
        override val subtitle: CrossSellRecommendationInfoUiModel,
    ) : CrossSellRecommendationUiModel()

    data class VehicleRental(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val productType: ProductType,
        override val subtitle: CrossSellRecommendationInfoUiModel,
    ) : CrossSellRecommendationUiModel()
}
