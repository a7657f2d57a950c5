/*
 * Airline of a booked flight, used for both marketing and operating carrier.
 */
package com.caltarix.domain.entities.mytrips

data class Carrier(
    val code: String,
    val name: String,
    val picturesUrl: String
)
