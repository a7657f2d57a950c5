/*
 * One hotel deal shown in the drawer, with its identity, rating, prime and regular prices,
 * discount, stars, rooms left, cancellation flag and optional image.
 */
package com.caltarix.accommodation.widget.domain.drawer.model

data class AccommodationDrawerDeal(
    val accommodationId: Int,
    val hotelName: String,
    val userRating: Float,
    val primePrice: Double,
    val regularPrice: Double,
    val primeDiscountPercentage: Float,
    val hotelStars: Float,
    val roomsLeft: Int,
    val freeCancellation: Boolean,
    val image: String?
)
