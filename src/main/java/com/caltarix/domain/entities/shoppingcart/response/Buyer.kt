package com.caltarix.domain.entities.shoppingcart.response

/**
 * The buyer entered in the booking funnel.
 */
data class Buyer(
    val name: String,
    val lastNames: String,
    val mail: String,
    val phoneNumber: PhoneNumber
)
