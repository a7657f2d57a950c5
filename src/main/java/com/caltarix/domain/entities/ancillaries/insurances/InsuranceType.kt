package com.caltarix.domain.entities.ancillaries.insurances

/**
 * Kind of an insurance product, taken from its policy.
 */
enum class InsuranceType {
    NONE,
    CANCELLATION_AND_ASSISTANCE,
    CANCELLATION,
    CANCELLATION_FOR_ANY_REASON,
    FLEXIBLE_DATES;

    companion object {
        /**
         * The policy names its type; an unknown policy gives NONE.
         */
        fun mapFromPolicy(policy: String): InsuranceType =
            values().firstOrNull { it.name.equals(policy, ignoreCase = true) } ?: NONE
    }
}
