/*
 * Each recommended product kind gets its own subclass with the same five fields. Lists can read
 * those fields through the base type, and a when over the sealed class must cover every kind.
 */
package com.caltarix.common.domain.model

/**
 * A product recommended after a booking.
 */
sealed class CrossSellRecommendationModel {
    abstract val bookingId: String
    abstract val icon: Int
    abstract val title: String
    abstract val subtitle: CrossSellRecommendationInfoModel
    /**
     * This is set independently of the subclass, so nothing here ties Accommodation to
     * ProductType.ACCOMMODATION. ProductType also has no vehicle-rental value.
     */
    abstract val productType: ProductType

    data class Itinerary(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val subtitle: CrossSellRecommendationInfoModel,
        override val productType: ProductType,
    ) : CrossSellRecommendationModel()

    data class Accommodation(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val subtitle: CrossSellRecommendationInfoModel,
        override val productType: ProductType,
    ) : CrossSellRecommendationModel()

    data class VehicleRental(
        override val bookingId: String,
        override val icon: Int,
        override val title: String,
        override val subtitle: CrossSellRecommendationInfoModel,
        override val productType: ProductType,
    ) : CrossSellRecommendationModel()
}
