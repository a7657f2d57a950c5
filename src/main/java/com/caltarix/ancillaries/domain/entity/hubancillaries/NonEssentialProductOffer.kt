/*
 * The adapter leaves product or price null when absent or mistyped.
 */
package com.caltarix.ancillaries.domain.entity.hubancillaries

data class NonEssentialProductOffer(
    val product: Product?
) {
    data class Product(val price: Double?)
}
