package com.caltarix.domain.entities.ancillaries.flexibleproducts

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType

/**
 * A product shown on the flexible products page.
 */
open class FlexibleProductModel(val type: InsuranceType)
