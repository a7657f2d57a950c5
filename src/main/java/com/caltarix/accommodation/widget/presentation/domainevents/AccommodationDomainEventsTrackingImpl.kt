/*
 * Turns views and taps in the home hotel-deals carousel into domain events sent through
 * SendDomainEventUseCase. Each card becomes a component whose name is built from its position and
 * the deals' backend id. The carousel itself uses one fixed component name and puts the backend id
 * in the event's second value. Card load events leave that value null.
 */
package com.caltarix.accommodation.widget.presentation.domainevents

import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTrackingKeys
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsUiComponent
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

/**
 * The home carousel's domain events: the carousel and each of its cards, named by position and
 * the backend search of the deals; a tap carries the carousel's size as its label.
 */
internal class AccommodationDomainEventsTrackingImpl(
    private val sendDomainEventUseCase: SendDomainEventUseCase
) : HomeHotelDealsDomainEventsTracking {

    /**
     * Sends one load event per position, in list order. An empty list sends nothing, and a
     * repeated position sends a repeated event.
     */
    override suspend fun trackCardsLoadedEvents(cardsPositions: List<Int>, recommendedDealsBackendId: String) {
        cardsPositions.forEach { position ->
            sendDomainEventUseCase(DomainEvent.ComponentLoaded(cardComponent(position, recommendedDealsBackendId), null))
        }
    }

    /**
     * For example, a tap on position 2 in a carousel of 8 sends a tapped event for card 2's
     * component with the text "8".
     */
    override suspend fun trackCardTappedEvent(cardPosition: Int, recommendedDealsBackendId: String, carouselSize: Int) {
        sendDomainEventUseCase(
            DomainEvent.ComponentTapped(cardComponent(cardPosition, recommendedDealsBackendId), carouselSize.toString())
        )
    }

    /**
     * Only one component name is used for the carousel, so the backend id passed here is what
     * tells one deals search from another.
     */
    override suspend fun trackCarouselLoadedEvent(recommendedDealsBackendId: String) {
        sendDomainEventUseCase(
            DomainEvent.ComponentLoaded(
                HomeHotelDealsDomainEventsUiComponent(HomeHotelDealsDomainEventsTrackingKeys.HOME_HOTEL_DEALS_CAROUSEL_DOMAIN_EVENT_COMPONENT_NAME),
                recommendedDealsBackendId
            )
        )
    }

    /**
     * Load and tap events both go through this, so a card has the same component name in both for
     * the same position and backend id.
     */
    private fun cardComponent(position: Int, recommendedDealsBackendId: String) = HomeHotelDealsDomainEventsUiComponent(
        HomeHotelDealsDomainEventsTrackingKeys.HOME_HOTEL_DEALS_CARD_DOMAIN_EVENT_COMPONENT_NAME(position, recommendedDealsBackendId)
    )
}
