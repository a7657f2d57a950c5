package com.caltarix.domain.entities.shoppingcart

/**
 * Fare rules product in the cart: flexible or premium (super flexible) fare.
 */
enum class FarePlusType {
    FLEXIBLE_FARE_RULE,
    PREMIUM_FARE_RULE
}
