/*
 * Each carousel tap carries the funnel origin it opens, fixed when the event is created.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel

import com.caltarix.domain.accommodation.AccommodationUrlOrigin

/**
 * A tap in the home hotel-deals carousel; [origin] is the hotel funnel it opens.
 */
sealed class HotelDealsCarouselEvent(val origin: AccommodationUrlOrigin) {

    /**
     * A card tap builds its origin from the deal's dates, geo node, search id and, when known, the
     * accommodation id.
     */
    data class CardClicked(
        val accommodationId: Int?,
        val geoNode: Int,
        val checkInDate: String,
        val checkOutDate: String,
        val searchId: String
    ) : HotelDealsCarouselEvent(AccommodationUrlOrigin.HotelDealsHome(checkInDate, checkOutDate, geoNode, accommodationId, searchId))

    /**
     * See-more and fallback taps open the same origin; only the event type tells them apart.
     */
    data object SeeMoreClicked : HotelDealsCarouselEvent(AccommodationUrlOrigin.HotelDealsHomeCTA)

    data object FallbackClicked : HotelDealsCarouselEvent(AccommodationUrlOrigin.HotelDealsHomeCTA)
}
