package com.caltarix.data.google

import android.content.Context
import android.content.pm.PackageManager
import com.caltarix.domain.google.PlayServices

/**
 * Google Play services on this device: available when their package is installed and enabled.
 */
class PlayServicesImpl(private val context: Context) : PlayServices {

    override fun isAvailable(): Boolean = try {
        context.packageManager.getApplicationInfo(PLAY_SERVICES_PACKAGE, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"
    }
}
