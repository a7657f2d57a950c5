package com.caltarix.domain.entities.mytrips

/**
 * Who bought the trip.
 */
data class Buyer(
    val name: String,
    val lastNames: String,
    val mail: String,
    val phoneNumber: String
)
