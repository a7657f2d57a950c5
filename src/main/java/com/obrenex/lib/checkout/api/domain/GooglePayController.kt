/*
 * Wraps Google Pay: readiness comes back through a callback, payment data loads as a Play services
 * Task, and a GPayRequest becomes a request String.
 */
package com.obrenex.lib.checkout.api.domain

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.caltarix.domain.entities.payment.GPayRequest

interface GooglePayController {
    fun isUserReadyToPay(callback: (Boolean) -> Unit)
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData>
    fun getPaymentDataRequest(request: GPayRequest): String
}
