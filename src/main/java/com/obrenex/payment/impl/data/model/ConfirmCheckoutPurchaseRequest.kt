package com.obrenex.payment.impl.data.model

/**
 * The REST body that confirms a shopping basket with a payment.
 */
data class ConfirmCheckoutPurchaseRequest(
    val customerPaymentRequest: CustomerPaymentRequest
)
