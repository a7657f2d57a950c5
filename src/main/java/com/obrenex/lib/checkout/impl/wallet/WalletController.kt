/*
 * Hands out the Google Pay task that loads payment data for a given request.
 */
package com.obrenex.lib.checkout.impl.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest

interface WalletController {
    fun getLoadPaymentDataTask(paymentDataRequest: PaymentDataRequest): Task<PaymentData>
}
