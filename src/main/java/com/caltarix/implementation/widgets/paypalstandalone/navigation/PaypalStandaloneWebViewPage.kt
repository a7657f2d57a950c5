/*
 * Opens the PayPal standalone web view screen by starting its activity with the target URL passed
 * as an intent extra.
 */
package com.caltarix.implementation.widgets.paypalstandalone.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWebViewActivity

/**
 * Intent extra key for the URL; reading the URL back needs this same key.
 */
internal const val PAYPAL_STANDALONE_WEB_VIEW_URL = "PAYPAL_STANDALONE_WEB_VIEW_URL"

class PaypalStandaloneWebViewPage(private val context: Context) : Page<String> {

    override fun navigate(url: String) {
        val intent = Intent(context, PaypalStandaloneWebViewActivity::class.java)
        intent.putExtra(PAYPAL_STANDALONE_WEB_VIEW_URL, url)
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
