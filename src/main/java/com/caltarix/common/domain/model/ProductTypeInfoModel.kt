package com.caltarix.common.domain.model

/**
 * The kind of product of a trip, with its icon and name (and a hotel's stars).
 */
sealed class ProductTypeInfoModel {
    data class Itinerary(val icon: Int, val title: String) : ProductTypeInfoModel()
    data class Accommodation(val icon: Int, val title: String, val stars: Double?) : ProductTypeInfoModel()
    data class PriceFreeze(val icon: Int, val title: String) : ProductTypeInfoModel()
}
