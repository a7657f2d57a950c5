package com.caltarix.domain.booking.entities

/**
 * An insurance of the booking with the links to its conditions.
 */
data class Insurance(
    val identifier: String,
    val insuranceUrls: List<InsuranceUrl>,
    val provider: String,
    val policy: String
)
