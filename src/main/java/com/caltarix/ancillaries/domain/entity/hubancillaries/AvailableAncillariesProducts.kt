/*
 * Wraps the query result; the inner value is null when the response had no products object.
 */
package com.caltarix.ancillaries.domain.entity.hubancillaries

data class AvailableAncillariesProducts(
    val availableNonEssentialProducts: AvailableNonEssentialProducts?
)
