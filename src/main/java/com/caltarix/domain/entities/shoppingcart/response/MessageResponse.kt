package com.caltarix.domain.entities.shoppingcart.response

/**
 * A message of the booking server about the cart, e.g. why a promo code was refused.
 */
data class MessageResponse(
    val code: String,
    val description: String?
)
