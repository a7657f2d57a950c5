/*
 * String keys for the free-cancellation benefit lightbox: a pill, a title, four numbered
 * conditions, a terms-and-conditions label and a terms link.
 */
package com.caltarix.prime.benefits.presentation.cms

@Suppress("MaxLineLength")
object PrimeAncillaryBenefitsFreeCancellation {

    /**
     * Each value is the lookup key, not display text. Changing a value changes which entry is
     * looked up, even though the constant name stays the same.
     */
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_PILL = "prime_free_cancellation_lightbox_benefit_pill"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TITLE = "prime_free_cancellation_lightbox_benefit_title"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_1 = "prime_free_cancellation_lightbox_benefit_condition_1"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_2 = "prime_free_cancellation_lightbox_benefit_condition_2"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_3 = "prime_free_cancellation_lightbox_benefit_condition_3"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_4 = "prime_free_cancellation_lightbox_benefit_condition_4"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_AND_CONDITIONS_LABEL = "prime_mytrips_c4ar_benefit_terms_and_conditions"
    const val PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_LINK = "prime_benefit_sheet_free_cancellation_terms_link"
}
