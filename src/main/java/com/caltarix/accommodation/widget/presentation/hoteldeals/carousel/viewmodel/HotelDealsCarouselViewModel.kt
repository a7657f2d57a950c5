/*
 * Loads the home hotel deals once, when created, and publishes the result as a state flow that
 * starts at Loading. Success maps the domain result to the Deals state and fires load tracking.
 * Any error publishes the Fallback state, and errors other than not-enough-deals are also sent to
 * Crashlytics as non-fatals. The tap methods read the current state for tracking data. Card and
 * see-more taps are dropped unless the state is Deals.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealsInteractor
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselMapper
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselUiState
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackMapper
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The home hotel-deals carousel: its deals, or the fallback card when there are not enough; it
 * tracks what is shown and tapped.
 */
class HotelDealsCarouselViewModel(
    private val getHomeHotelDealsInteractor: GetHomeHotelDealsInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val tracking: HomeHotelDealsTracking,
    private val domainEventsTracking: HomeHotelDealsDomainEventsTracking,
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val mapper: HotelDealsCarouselMapper,
    private val fallbackMapper: HotelDealsFallbackMapper,
    private val abTestController: ABTestController
) : ViewModel() {

    /**
     * Only loadDeals writes this, so the state moves from Loading to either Deals or Fallback and
     * stays there.
     */
    private val _uiState = MutableStateFlow<HotelDealsCarouselUiState>(HotelDealsCarouselUiState.Loading)
    val uiState: StateFlow<HotelDealsCarouselUiState> = _uiState.asStateFlow()

    init {
        // Runs in viewModelScope, so a load still in progress is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadDeals() }
    }

    private suspend fun loadDeals() {
        // The interactor returns an Either: Right holds the deals and Left holds a HomeDealsError.
        when (val result = getHomeHotelDealsInteractor()) {
            is Either.Right -> {
                val model = mapper.map(result.value)
                // The state is published before tracking, so the UI does not wait on tracking
                // calls.
                _uiState.value = HotelDealsCarouselUiState.Deals(model)
                tracking.trackHotelDealsOnLoad(model.dataOrigin)
                domainEventsTracking.trackCarouselLoadedEvent(model.searchId)
                // Sends one event per card index; for example, 3 cards give [0, 1, 2].
                domainEventsTracking.trackCardsLoadedEvents(model.cards.indices.toList(), model.searchId)
            }
            is Either.Left -> {
                // NotEnoughDealsToDisplayWidget still leads to the fallback card but is not
                // reported as a non-fatal.
                if (result.value !is HomeDealsError.NotEnoughDealsToDisplayWidget) {
                    // The error is wrapped by its toString, so only that text reaches the report.
                    crashlyticsController.trackNonFatal(IllegalStateException(result.value.toString()))
                }
                _uiState.value = HotelDealsCarouselUiState.Fallback(fallbackMapper.createState())
                tracking.trackHotelDealsFallbackOnLoad()
            }
        }
    }

    fun onCardClicked(position: Int) {
        // A tap that arrives while the state is not Deals is ignored.
        val model = (_uiState.value as? HotelDealsCarouselUiState.Deals)?.model ?: return
        // model.cardEvents[position] must exist for the tapped card, as it does in the view.
        tracking.trackHotelDealsCardClick(model.cardEvents[position], position, model.dataOrigin)
        // The card count goes along with the position; for example, a tap on position 1 of 4 cards
        // reports 1 with a total of 4.
        viewModelScope.launch { domainEventsTracking.trackCardTappedEvent(position, model.searchId, model.cards.size) }
    }

    fun onSeeMoreClicked() {
        (_uiState.value as? HotelDealsCarouselUiState.Deals)?.let { tracking.trackHotelDealsSeeMoreClick(it.model.dataOrigin) }
    }

    fun onFallbackClicked() {
        // Fires whatever the current state is, unlike the card and see-more taps.
        tracking.trackHotelDealsFallbackClick()
    }
}
