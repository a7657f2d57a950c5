package com.caltarix.domain.entities.shoppingcart.response

/**
 * A payment method offered for the cart; creditCardType is set for card methods only.
 */
data class CollectionMethod(
    val type: CollectionMethodType?,
    val creditCardType: CreditCardType?
) {
    data class CreditCardType(
        val code: String,
        val name: String
    )
}
