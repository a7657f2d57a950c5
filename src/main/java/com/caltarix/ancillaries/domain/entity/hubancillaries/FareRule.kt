/*
 * Its offer is null when the response entry held no object.
 */
package com.caltarix.ancillaries.domain.entity.hubancillaries

data class FareRule(
    val nonEssentialProduct: NonEssentialProductOffer?
)
