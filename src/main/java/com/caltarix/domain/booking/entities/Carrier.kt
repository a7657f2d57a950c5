/*
 * An airline, given by its code and name, with the URL of its pictures.
 */
package com.caltarix.domain.booking.entities

data class Carrier(
    val code: String,
    val name: String,
    val picturesUrl: String
)
