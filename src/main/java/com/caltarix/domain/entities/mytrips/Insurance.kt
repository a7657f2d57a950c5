package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import java.net.URL

/**
 * An insurance bought with the trip; description holds its policy.
 */
data class Insurance(
    val additionalInsuranceId: String,
    val description: String,
    val provider: String,
    val price: Double,
    val insuranceUrls: Map<InsuranceURLType, URL>
)
