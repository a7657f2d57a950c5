package com.obrenex.lib.checkout.impl.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.caltarix.domain.navigation.Page
import java.net.URISyntaxException

/**
 * Opens a non-web link of a payment page (a bank app's intent or custom scheme) in the app that
 * handles it; when no app does, opens the store page of the app the link names, if it names one.
 */
class OpenAppOrPlayStorePage(private val activity: Activity) : Page<String> {

    override fun navigate(param: String) {
        val intent = try {
            Intent.parseUri(param, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return
        }
        // A page-supplied link is limited to browsable targets, with no component or URI grants.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.`package`?.let { packageName ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
                } catch (notFound: ActivityNotFoundException) {
                    // No store app either: nothing to open.
                }
            }
        }
    }

    private companion object {
        const val MARKET_URL = "market://details?id="
    }
}
