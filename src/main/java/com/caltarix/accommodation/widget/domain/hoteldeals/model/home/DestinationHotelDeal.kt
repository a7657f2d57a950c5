package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

/**
 * A hotel deal of a city for a stay (yyyy-MM-dd); prices per night, [searchId] names the backend
 * search that found it.
 */
data class DestinationHotelDeal(
    val geoNodeId: Int,
    val cityName: String,
    val hotelName: String,
    val imageUrl: String?,
    val stars: Int,
    val userRating: Float,
    val price: Double,
    val priceWithoutDiscount: Double,
    val checkInDate: String,
    val checkOutDate: String,
    val searchId: String
)
