/*
 * Declares the home hotel deals carousel events. The load, card-click and see-more events take the
 * data origin to tag their labels, while the two fallback events take none.
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselEvent

interface HomeHotelDealsTracking {
    fun trackHotelDealsOnLoad(dataOrigin: HomeHotelDealsDataOrigin)
    fun trackHotelDealsCardClick(cardInfo: HotelDealsCarouselEvent.CardClicked, position: Int, dataOrigin: HomeHotelDealsDataOrigin)
    fun trackHotelDealsSeeMoreClick(dataOrigin: HomeHotelDealsDataOrigin)
    fun trackHotelDealsFallbackOnLoad()
    fun trackHotelDealsFallbackClick()
}
