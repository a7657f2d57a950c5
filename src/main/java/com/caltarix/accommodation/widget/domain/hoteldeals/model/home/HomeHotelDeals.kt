package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

/**
 * The deals of the home carousel: city deals or personalized ones, where they come from, and
 * whether they are all for one city.
 */
data class HomeHotelDeals(
    val destinationDeals: List<DestinationHotelDeal>,
    val personalizedDeals: List<PersonalizedHotelDeal>,
    val dataOrigin: HomeHotelDealsDataOrigin,
    val isSingleDestination: Boolean
)
