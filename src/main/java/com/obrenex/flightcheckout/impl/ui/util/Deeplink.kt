/*
 * Builds the checkout deeplink from resources and checks whether the activity's view intent
 * targets it.
 */
package com.obrenex.flightcheckout.impl.ui.util

import android.app.Activity
import android.content.Intent
import com.obrenex.flightcheckout.impl.R

internal fun Activity.getCheckoutDeeplink(): String {
    val scheme = getString(R.string.deeplink_scheme)
    val host = getString(R.string.deeplink_host_payment)
    return "$scheme://$host"
}

internal fun Activity.isRedirectFromCheckoutDeeplink(): Boolean {
    if (intent.action != Intent.ACTION_VIEW) return false
    // Prefix match: paths or queries after the link still count, and a missing data string gives
    // false.
    return intent.dataString?.startsWith(getCheckoutDeeplink()) ?: return false
}
