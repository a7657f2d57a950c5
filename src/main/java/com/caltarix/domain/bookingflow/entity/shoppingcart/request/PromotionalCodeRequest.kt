package com.caltarix.domain.bookingflow.entity.shoppingcart.request

/**
 * A promo code to add to or remove from the cart; [voucher] tells a wallet voucher code.
 */
data class PromotionalCodeRequest(
    val code: String,
    val type: String?,
    val voucher: Boolean
)
