/*
 * Builds the component names for home hotel deals domain events.
 */
package com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals

object HomeHotelDealsDomainEventsTrackingKeys {

    const val HOME_HOTEL_DEALS_CAROUSEL_DOMAIN_EVENT_COMPONENT_NAME = "accommodation_hotel-deals-carousel"
    /**
     * The card name embeds the position and backend id, so position 2 with id abc gives
     * accommodation_hotel-deals-card_2_abc.
     */
    internal val HOME_HOTEL_DEALS_CARD_DOMAIN_EVENT_COMPONENT_NAME = { cardPosition: Int, recommendedDealsBackendId: String ->
        "accommodation_hotel-deals-card_${cardPosition}_${recommendedDealsBackendId}"
    }
}
