package com.caltarix.domain.entities.ancillaries.flexibleproducts

import com.caltarix.domain.entities.ancillaries.insurances.Insurance

/**
 * A flexible product that is an insurance; its details can be expanded.
 */
data class FlexibleProductInsuranceModel(
    val insurance: Insurance,
    val isExpanded: Boolean
) : FlexibleProductModel(insurance.type)
