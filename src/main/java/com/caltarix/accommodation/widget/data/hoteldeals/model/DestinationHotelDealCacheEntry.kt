package com.caltarix.accommodation.widget.data.hoteldeals.model

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal

/**
 * The last destination deals fetched, for the cities that [destinationCode] names (0 for the top
 * destinations).
 */
data class DestinationHotelDealCacheEntry(
    val destinationCode: Long,
    val deals: List<DestinationHotelDeal>
)
