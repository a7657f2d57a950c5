/*
 * Declares suspend tracking calls for the home hotel deals carousel: carousel loaded, cards loaded
 * by position, and one card tapped.
 */
package com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals

interface HomeHotelDealsDomainEventsTracking {

    suspend fun trackCardsLoadedEvents(cardsPositions: List<Int>, recommendedDealsBackendId: String)

    suspend fun trackCardTappedEvent(
        cardPosition: Int,
        recommendedDealsBackendId: String,
        carouselSize: Int
    )

    suspend fun trackCarouselLoadedEvent(recommendedDealsBackendId: String)
}
