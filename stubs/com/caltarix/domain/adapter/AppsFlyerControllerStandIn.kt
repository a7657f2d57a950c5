/*
 * Stand-in for the AppsFlyer attribution SDK behind AppsFlyerController: each event is written to
 * the device log (tag "AppsFlyer") instead of being sent.
 */
package com.caltarix.domain.adapter

import android.util.Log

class AppsFlyerControllerStandIn : AppsFlyerController {

    override fun trackEvent(eventName: String, values: Map<String, String>) {
        Log.i(TAG, "event $eventName $values")
    }

    private companion object {
        const val TAG = "AppsFlyer"
    }
}
