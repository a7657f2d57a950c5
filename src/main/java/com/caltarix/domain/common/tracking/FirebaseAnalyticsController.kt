package com.caltarix.domain.common.tracking

/**
 * The analytics SDK behind the web-view and remote-config tracking.
 */
interface FirebaseAnalyticsController {
    fun logEvent(name: String, parameters: Map<String, String>)

    fun setUserProperty(name: String, value: String)
}
