/*
 * Groups a shopping basket id with the card information used to confirm it.
 */
package com.obrenex.payment.impl.domain.model

data class ConfirmShoppingBasketInformation(
    val shoppingBasketId: Long,
    val cardInformation: CardInformation
)
