/*
 * Holds an optional discount label and the recent search items to show.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

data class AccommodationRecentSearchUiModel(
    val genericDiscount: String?,
    val searchItem: List<AccommodationRecentSearchItemModel>,
)
