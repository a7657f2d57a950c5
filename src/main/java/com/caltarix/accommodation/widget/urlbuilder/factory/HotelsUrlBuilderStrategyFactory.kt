/*
 * Maps each accommodation URL origin to the strategy object that will build its hotel URL.
 */
package com.caltarix.accommodation.widget.urlbuilder.factory

import com.caltarix.accommodation.widget.urlbuilder.strategies.HotelUrlBuilderStrategy
import com.caltarix.domain.accommodation.AccommodationUrlOrigin

interface HotelsUrlBuilderStrategyFactory {
    fun createStrategy(origin: AccommodationUrlOrigin): HotelUrlBuilderStrategy
}
