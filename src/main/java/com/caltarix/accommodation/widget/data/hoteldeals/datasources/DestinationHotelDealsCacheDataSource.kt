package com.caltarix.accommodation.widget.data.hoteldeals.datasources

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal

interface DestinationHotelDealsCacheDataSource {
    /**
     * The cached deals of [destinationCode], or null when none (or too few to show) are cached.
     */
    fun getDeals(destinationCode: Long): List<DestinationHotelDeal>?
    fun saveDeals(destinationCode: Long, deals: List<DestinationHotelDeal>)
    fun clear()
}
