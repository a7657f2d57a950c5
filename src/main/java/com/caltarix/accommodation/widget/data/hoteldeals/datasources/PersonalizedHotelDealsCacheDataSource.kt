package com.caltarix.accommodation.widget.data.hoteldeals.datasources

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal

interface PersonalizedHotelDealsCacheDataSource {
    /**
     * The cached deals of [itineraryId], or null when none (or too few to show) are cached.
     */
    fun getDeals(itineraryId: Int): List<PersonalizedHotelDeal>?
    fun saveDeals(itineraryId: Int, disclaimer: String?, deals: List<PersonalizedHotelDeal>)
    fun clear()
}
