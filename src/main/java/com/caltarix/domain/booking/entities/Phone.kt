/*
 * A phone number split into its country code and local number.
 */
package com.caltarix.domain.booking.entities

data class Phone(
    val countryCode: String,
    val number: String
)
