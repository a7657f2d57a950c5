package com.caltarix.domain.entities.shoppingcart.response

import java.math.BigDecimal

/**
 * A payment option of the cart with its fee and installment plans.
 */
data class ShoppingCartCollectionOption(
    val method: CollectionMethod,
    val fee: BigDecimal,
    val installments: List<InstallmentInformationDescription>
)
