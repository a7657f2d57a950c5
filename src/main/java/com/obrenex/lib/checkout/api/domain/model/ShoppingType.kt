package com.obrenex.lib.checkout.api.domain.model

/**
 * What is being paid for: a booking's cart or a shopping basket of the given version.
 */
enum class ShoppingType {
    CART,
    BASKET_V2,
    BASKET_V3
}
