package com.caltarix.accommodation.widget.data.hoteldeals.model

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal

/**
 * The last personalized deals fetched, for the trip that [itineraryId] names (its city and stay).
 */
data class PersonalizedHotelDealCacheEntry(
    val itineraryId: Int,
    val disclaimer: String?,
    val deals: List<PersonalizedHotelDeal>
)
