package com.caltarix.domain.entities.shoppingcart.response

/**
 * How the booking is paid.
 */
enum class CollectionMethodType {
    CREDITCARD,
    PAYPAL,
    GOOGLEPAY,
    IDEAL;

    fun value(): String = name
}
