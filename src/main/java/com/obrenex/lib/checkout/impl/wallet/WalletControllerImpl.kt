/*
 * Implements WalletController by passing each request straight to a production payments client,
 * which PaymentsUtil makes when the controller is built.
 */
package com.obrenex.lib.checkout.impl.wallet

import android.content.Context
import com.obrenex.lib.checkout.impl.util.PaymentsUtil
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient

class WalletControllerImpl(private val context: Context) : WalletController {
    /**
     * One client is created per controller and reused for every call.
     */
    private val paymentsClient: PaymentsClient = PaymentsUtil.createPaymentsClient(context)

    override fun getLoadPaymentDataTask(paymentDataRequest: PaymentDataRequest): Task<PaymentData> {
        return paymentsClient.loadPaymentData(paymentDataRequest)
    }
}
