package com.caltarix.dataodigeo.tracker.appsflyer

import android.app.Application
import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.Tracker
import java.util.Locale

/**
 * Sends the app's attribution events to AppsFlyer through [appsFlyerController]; events and their
 * attributes go by their lower-case names.
 */
class AppsFlyerTracker private constructor(
    private val application: Application,
    private val appsFlyerController: AppsFlyerController
) : Tracker {

    override fun trackEvent(event: EventTracks, attributes: Map<AttributeTracks, String>) {
        appsFlyerController.trackEvent(event.name.lowercase(Locale.ROOT),
            attributes.mapKeys { (attribute, _) -> attribute.name.lowercase(Locale.ROOT) })
    }

    companion object {
        @Volatile
        private var instance: AppsFlyerTracker? = null

        /**
         * The one tracker of the process, made with the first caller's arguments.
         */
        fun getInstance(application: Application, appsFlyerController: AppsFlyerController): AppsFlyerTracker =
            instance ?: synchronized(this) {
                instance ?: AppsFlyerTracker(application, appsFlyerController).also { instance = it }
            }
    }
}
