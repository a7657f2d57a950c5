package com.obrenex.lib.checkout.impl.net

import android.content.Context
import com.caltarix.data.R
import com.caltarix.data.configuration.DomainHelper

/**
 * Holds the production and QA payment base URLs read from string resources.
 * The production one follows the app servers' setting [DomainHelper.SERVER_URL_PROPERTY] where set.
 */
class PaymentEndDomainHelper(context: Context) {
    val prodUrl: String = System.getProperty(DomainHelper.SERVER_URL_PROPERTY) ?: context.getString(R.string.payment_url)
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
