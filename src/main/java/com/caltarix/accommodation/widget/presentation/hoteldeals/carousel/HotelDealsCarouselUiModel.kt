/*
 * The carousel's UI data, and the three states the carousel can be in.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackState

/**
 * The carousel's title and cards; [cardEvents] holds the tap of each card, in the same order.
 */
data class HotelDealsCarouselUiModel(
    val title: String,
    val cards: List<AccommodationCardState>,
    val cardEvents: List<HotelDealsCarouselEvent.CardClicked>,
    val seeMoreText: String,
    val dataOrigin: HomeHotelDealsDataOrigin,
    val searchId: String
)

/**
 * Loading carries no data, Deals wraps the mapped model and Fallback wraps the fallback's state.
 * Since the interface is sealed, a when over these three needs no else branch.
 */
sealed interface HotelDealsCarouselUiState {
    data object Loading : HotelDealsCarouselUiState
    data class Deals(val model: HotelDealsCarouselUiModel) : HotelDealsCarouselUiState
    data class Fallback(val state: HotelDealsFallbackState) : HotelDealsCarouselUiState
}
