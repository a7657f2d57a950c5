/*
 * A buyer's phone number, with country code kept apart from the number.
 */
package com.caltarix.domain.entities.shoppingcart.response

data class PhoneNumber(
    val countryCode: String,
    val number: String
)
