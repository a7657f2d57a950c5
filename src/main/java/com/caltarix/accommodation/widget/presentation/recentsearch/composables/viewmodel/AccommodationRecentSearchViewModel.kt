/*
 * Drives the recent search widget. On creation it shows a loading state, waits a fixed delay, then
 * shows the retrieved deals, both built by the UI mapper. State lives in a StateHolderImpl, is
 * exposed as uiState and changes only through setState. Deleting a deal filters it out of the
 * current list by id, while clicking a deal navigates through the injected page.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchState
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchUiModel
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchUiMapper
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccommodationRecentSearchViewModel(
    private val accommodationRecentSearchUiMapper: AccommodationRecentSearchUiMapper,
    private val accommodationPage: Page<AccommodationUrlOrigin>
) : ViewModel(), StateHolder<AccommodationRecentSearchState> {

    /**
     * Starts with an empty model and no discount, so uiState has a value before the init coroutine
     * sets the loading state.
     */
    private val stateHolder = StateHolderImpl(
        AccommodationRecentSearchState(
            false,
            true,
            AccommodationRecentSearchUiModel(null, emptyList())
        )
    )

    override val uiState: StateFlow<AccommodationRecentSearchState>
        get() = stateHolder.uiState

    init {
        // Shows the loading state, then the retrieved deals after a fixed delay
        viewModelScope.launch {
            setState { accommodationRecentSearchUiMapper.createLoadingState() }
            // Suspends instead of blocking, so clearing the view model cancels the wait and the
            // deals state is then never set.
            delay(LOAD_DELAY)
            setState { accommodationRecentSearchUiMapper.createRetrievedDealsState() }
        }
    }

    /**
     * The clicked deal is never read, so every click leads to the same dates and ids.
     */
    fun onRecentDealClicked(deal: AccommodationRecentSearchItemModel) {
        // Navigates to a fixed hotel deals destination
        accommodationPage.navigate(
            AccommodationUrlOrigin.HotelDealsHome(
                "2022-08-22",
                "2022-08-29",
                9646,
                null,
                "123456789"
            )
        )
    }

    fun onRecentDealDeleted(deal: AccommodationRecentSearchItemModel) {
        viewModelScope.launch {
            // Removes every item with the deal's id, duplicates included; an unknown id leaves the
            // list unchanged.
            val newList = uiState.value.uiModel.searchItem.filterNot { item ->
                item.id == deal.id
            }
            // Only searchItem changes; genericDiscount and the other state fields are copied from
            // the current state.
            setState {
                uiState.value.copy(uiModel = uiState.value.uiModel.copy(searchItem = newList))
            }
        }
    }

    /**
     * The update lambda gets a state as both receiver and argument and returns the new one;
     * stateHolder decides how it is applied.
     */
    override fun setState(update: AccommodationRecentSearchState.(AccommodationRecentSearchState) -> AccommodationRecentSearchState) {
        stateHolder.setState(update)
    }

    companion object {
        /**
         * Delay in milliseconds, so 1500L keeps the loading state for one and a half seconds.
         */
        private const val LOAD_DELAY = 1500L
    }
}
