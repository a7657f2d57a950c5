/*
 * Full widget state: error and loading flags next to the UI model.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

data class AccommodationRecentSearchState(
    val error: Boolean,
    val isLoading: Boolean,
    val uiModel: AccommodationRecentSearchUiModel
)
