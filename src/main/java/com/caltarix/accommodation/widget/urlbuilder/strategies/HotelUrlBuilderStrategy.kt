/*
 * Shared contract by which each origin-specific strategy turns an origin into a hotel URL.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.domain.accommodation.AccommodationUrlOrigin

interface HotelUrlBuilderStrategy {
    suspend fun buildUrl(origin: AccommodationUrlOrigin): String
}
