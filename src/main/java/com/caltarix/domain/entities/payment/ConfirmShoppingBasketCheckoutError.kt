/*
 * Failure of a shopping basket checkout, carrying its message.
 */
package com.caltarix.domain.entities.payment

sealed class ConfirmShoppingBasketCheckoutError {
    data class GenericError(val message: String) : ConfirmShoppingBasketCheckoutError()
}
