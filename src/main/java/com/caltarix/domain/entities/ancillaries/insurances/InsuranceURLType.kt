package com.caltarix.domain.entities.ancillaries.insurances

/**
 * Conditions document of an insurance: the summary (BASIC) or the full terms (EXTENDED).
 */
enum class InsuranceURLType {
    BASIC,
    EXTENDED
}
