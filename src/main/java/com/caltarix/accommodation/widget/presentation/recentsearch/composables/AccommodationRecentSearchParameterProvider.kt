/*
 * Supplies sample widget states to Compose previews.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.caltarix.accommodation.widget.presentation.common.composables.providePreviewDestinationAccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.common.composables.providePreviewHotelAccommodationRecentSearchItemModel

/**
 * Compose preview tooling renders one preview for each value in the sequence, so adding or
 * removing an entry changes how many previews are shown.
 */
internal class AccommodationRecentSearchParameterProvider :
    PreviewParameterProvider<AccommodationRecentSearchState> {
    /**
     * The three states cover loading with an empty item list, loaded with hotel items and loaded
     * with destination items. All of them set error to false and use a generic discount of "10%",
     * so the error path has no preview here.
     */
    override val values: Sequence<AccommodationRecentSearchState> = sequenceOf(
        AccommodationRecentSearchState(
            error = false,
            isLoading = true,
            uiModel = AccommodationRecentSearchUiModel(
                genericDiscount = "10%",
                searchItem = listOf()
            )
        ),
        AccommodationRecentSearchState(
            error = false,
            isLoading = false,
            uiModel = AccommodationRecentSearchUiModel(
                genericDiscount = "10%",
                searchItem = providePreviewHotelAccommodationRecentSearchItemModel()
            )
        ),
        AccommodationRecentSearchState(
            error = false,
            isLoading = false,
            uiModel = AccommodationRecentSearchUiModel(
                genericDiscount = "10%",
                searchItem = providePreviewDestinationAccommodationRecentSearchItemModel()
            )
        )
    )
}
