/*
 * UI form of ProductTypeInfoModel, except that Accommodation's stars cannot be null, so a mapper
 * must supply a value when the domain's stars are null.
 */
package com.caltarix.common.presentation.component.producttypeinfo

sealed class ProductTypeInfoUiModel {
    data class Itinerary(val icon: Int, val title: String) : ProductTypeInfoUiModel()
    data class Accommodation(val icon: Int, val title: String, val stars: Double) : ProductTypeInfoUiModel()
    data class PriceFreeze(val icon: Int, val title: String) : ProductTypeInfoUiModel()
}
