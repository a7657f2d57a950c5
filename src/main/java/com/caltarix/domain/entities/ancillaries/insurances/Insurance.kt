package com.caltarix.domain.entities.ancillaries.insurances

import java.net.URL

/**
 * An insurance product offered in the booking funnel.
 */
data class Insurance(
    val id: String,
    val type: InsuranceType,
    val policy: String,
    val totalPrice: Double,
    val conditionsUrls: Map<InsuranceURLType, URL>
)
