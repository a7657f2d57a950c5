package com.obrenex.lib.checkout.impl.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.obrenex.lib.checkout.impl.`R$string`

//Returns the old deeplink used by the app to listen to events from the ExternalPayment module
fun Context.getExternalPaymentDeeplinkOld(): String {
    return resources.getExternalPaymentDeeplinkOld()
}

//Returns the old deeplink used by the app to listen to events from the ExternalPayment module
fun Resources.getExternalPaymentDeeplinkOld(): String {
    val scheme = getString(`R$string`.deeplink_scheme)
    val host = getString(`R$string`.deeplink_host_external_payment_old)
    return "$scheme://$host"
}

//Returns the old deeplink used by the app to listen to events from the ExternalPayment module
fun Fragment.getExternalPaymentDeeplinkOld(): String {
    return resources.getExternalPaymentDeeplinkOld()
}

//Checks if the activity was opened by a VIEW intent whose data starts with the old external payment deeplink
fun Activity.isRedirectFromExternalPaymentDeeplinkOld(): Boolean {
    // Only VIEW intents count as deeplink redirects; any other action returns false even if the
    // intent carries data.
    if (intent.action != Intent.ACTION_VIEW) {
        return false
    }

    // An intent without a data URI is never a redirect.
    val intentData: String = intent.dataString ?: return false

    // A case-sensitive prefix match, so any path or query after the host is accepted.
    return intentData.startsWith(getExternalPaymentDeeplinkOld())
}

//Returns the deeplink used by the app to listen to events from the ExternalPayment module
fun Context.getExternalPaymentDeeplink(): String {
    return resources.getExternalPaymentDeeplink()
}

//Returns the deeplink used by the app to listen to events from the ExternalPayment module
fun Resources.getExternalPaymentDeeplink(): String {
    val scheme = getString(`R$string`.deeplink_scheme)
    val host = getString(`R$string`.deeplink_host_external_payment)
    return "$scheme://$host"
}

//Checks if the activity was opened by a VIEW intent whose data starts with the external payment deeplink
fun Activity.isRedirectFromExternalPaymentDeeplink(): Boolean {
    // Same rules as the old variant, but checked against the current host resource.
    if (intent.action != Intent.ACTION_VIEW) {
        return false
    }

    val intentData: String = intent.dataString ?: return false

    return intentData.startsWith(getExternalPaymentDeeplink())
}
