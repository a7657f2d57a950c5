package com.obrenex.payment.impl.data.model

/**
 * How the customer pays: with the card in [creditCardData].
 */
data class CustomerPaymentRequest(
    val creditCardData: CreditCardData
)
