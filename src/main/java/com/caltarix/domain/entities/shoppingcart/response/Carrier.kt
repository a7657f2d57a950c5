/*
 * An airline in the itinerary legend; sections point at it by list position.
 */
package com.caltarix.domain.entities.shoppingcart.response

data class Carrier(
    val code: String,
    val name: String
)
