/*
 * Predicate that is true only for the flexible-dates and cancel-for-any-reason insurance types;
 * every other type, NONE included, yields false.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType

/**
 * The insurance types the flexible-products step sells.
 */
class FlexibleProductsAllowedFilter {
    operator fun invoke(type: InsuranceType): Boolean =
        type == InsuranceType.FLEXIBLE_DATES || type == InsuranceType.CANCELLATION_FOR_ANY_REASON
}
