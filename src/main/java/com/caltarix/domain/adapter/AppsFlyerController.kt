package com.caltarix.domain.adapter

/**
 * The attribution SDK behind the app's install and event attribution.
 */
interface AppsFlyerController {
    fun trackEvent(eventName: String, values: Map<String, String>)
}
