/*
 * Pairs a card type code with that card's credit card details.
 */
package com.obrenex.payment.impl.domain.model

import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails

data class CardInformation(
    val cardTypeCode: String,
    val creditCardDetails: CreditCardDetails
)
