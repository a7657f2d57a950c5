package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

/**
 * A deal of one hotel ([accommodationId]) in the city of the user's recent search.
 */
data class PersonalizedHotelDeal(
    val accommodationId: Int,
    val deal: DestinationHotelDeal
)
