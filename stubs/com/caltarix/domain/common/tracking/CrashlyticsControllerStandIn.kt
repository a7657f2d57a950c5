/*
 * Stand-in for the crash reporting service (Firebase Crashlytics) behind CrashlyticsController: it
 * writes each report to the device log instead of sending it.
 */
package com.caltarix.domain.common.tracking

import android.util.Log

class CrashlyticsControllerStandIn : CrashlyticsController {

    override fun trackNonFatal(nonFatal: Throwable) {
        Log.w(TAG, "non-fatal", nonFatal)
    }

    override fun trackNotFatalExternalPaymentClosed() {
        Log.w(TAG, "external payment closed")
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
