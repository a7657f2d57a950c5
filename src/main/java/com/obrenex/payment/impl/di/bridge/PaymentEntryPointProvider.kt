/*
 * Supplies the PaymentEntryPoint from which payment interactors are obtained.
 */
package com.obrenex.payment.impl.di.bridge

internal interface PaymentEntryPointProvider {
    fun paymentEntryPoint(): PaymentEntryPoint
}
