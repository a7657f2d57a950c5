package com.obrenex.payment.impl.data.model

/**
 * The card sent to confirm a shopping basket: its number and the code of its type.
 */
data class CreditCardData(
    val cardNumber: String,
    val cardTypeCode: String
)
