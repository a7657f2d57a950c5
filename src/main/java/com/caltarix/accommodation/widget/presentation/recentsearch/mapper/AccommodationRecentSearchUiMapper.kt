/*
 * Combines the recent-search mapper's items and the save-amount interactor's result into two
 * screen states: an empty loading state and a filled retrieved state. The second Boolean is the
 * only flag that differs between the two.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.mapper

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchState
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchUiModel

class AccommodationRecentSearchUiMapper(
    private val accommodationRecentSearchMapper: AccommodationRecentSearchMapper,
    private val accommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor
) {
    fun createLoadingState(): AccommodationRecentSearchState {
        return AccommodationRecentSearchState(
            false,
            true,
            AccommodationRecentSearchUiModel(
                null,
                emptyList()
            )
        )
    }

    /**
     * The interactor runs before parseDeals because Kotlin evaluates arguments left to right. Both
     * run again on every call, so nothing is cached.
     */
    fun createRetrievedDealsState(): AccommodationRecentSearchState {
        return AccommodationRecentSearchState(
            false,
            false,
            AccommodationRecentSearchUiModel(
                accommodationSaveAmountInteractor.invoke(),
                accommodationRecentSearchMapper.parseDeals()
            )
        )
    }
}
