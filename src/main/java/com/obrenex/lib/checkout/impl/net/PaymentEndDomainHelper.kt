package com.obrenex.lib.checkout.impl.net

import android.content.Context
import com.caltarix.data.R

/**
 * Holds the production and QA payment base URLs read from string resources.
 */
class PaymentEndDomainHelper(context: Context) {
    val prodUrl: String = context.getString(R.string.payment_url)
    val integrationURL: String = context.getString(R.string.payment_url_qa)
    /**
     * Set to the selected URL whenever the controller saves its list.
     */
    private var selectedUrl: String = ""

    fun getPaymentEndUrl() = selectedUrl.ifEmpty { prodUrl }

    fun putPaymentEndUrl(selectedUrl: String) {
        this.selectedUrl = selectedUrl
    }
}
