package com.caltarix.domain.entities.tracking

/**
 * The "add payment info" analytics event: total in [currency], the promo codes used ([coupon])
 * and the products bought ([items]).
 */
data class AddPaymentInfoTransaction(
    val currency: String,
    val total: Double,
    val coupon: String,
    val items: List<Map<String, Any>>
)
