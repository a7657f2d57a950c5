package com.caltarix.ancillaries.domain.entity.hubancillaries

/**
 * The non-essential products a booking can still add, per kind; null when the kind is not offered.
 */
data class AvailableNonEssentialProducts(
    val fareRules: List<FareRule>?,
    val serviceOptions: List<ServiceOption>?,
    val insurances: List<NonEssentialProductOffer>?,
    val guarantees: List<NonEssentialProductOffer>?
)
