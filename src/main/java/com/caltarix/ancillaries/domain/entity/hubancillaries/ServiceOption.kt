/*
 * Same shape as FareRule, for a service option's offer.
 */
package com.caltarix.ancillaries.domain.entity.hubancillaries

data class ServiceOption(
    val nonEssentialProduct: NonEssentialProductOffer?
)
