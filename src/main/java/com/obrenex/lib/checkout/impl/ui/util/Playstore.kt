package com.obrenex.lib.checkout.impl.ui.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

private const val MARKET_URL = "market://details?id="
private const val PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id="

/**
 * Opens the store page of the app [packageName]: the store app when there is one, else the store's
 * web page.
 */
fun Fragment.openPlayStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URL + packageName)))
    }
}
