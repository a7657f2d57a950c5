/*
 * Entry point from which callers obtain a ConfirmCheckoutShoppingBasketInteractor instance.
 */
package com.obrenex.payment.impl.di.bridge

import com.obrenex.payment.impl.domain.ConfirmCheckoutShoppingBasketInteractor

internal interface PaymentEntryPoint {

    fun confirmCheckoutShoppingBasketInteractor(): ConfirmCheckoutShoppingBasketInteractor

}
