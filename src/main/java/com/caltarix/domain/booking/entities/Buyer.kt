package com.caltarix.domain.booking.entities

import java.time.ZonedDateTime

/**
 * Who bought the booking; cpf is the Brazilian tax number.
 */
data class Buyer(
    val address: String,
    val alternativePhoneNumber: Phone,
    val country: String,
    val cityName: String,
    val cpf: String,
    val phoneNumber: Phone,
    val lastNames: String,
    val name: String,
    val mail: String,
    val stateName: String,
    val zipCode: String,
    val dateOfBirth: ZonedDateTime?
)
