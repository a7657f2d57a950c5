package com.garnofen.analytics_tracker.tracker

/**
 *  Data class for the Screen Event
 *
 * @property screenName The name of the screen event
 * @property pageName The name of the page
 * @property sessionId is a unique identifier for a session
 * @property utmParams UTM parameters attached to the screen event
 */
data class ScreenEvent(
    val screenName: String,
    val pageName:String,
    val engineId: String?,
    val customerId: String?,
    val sessionId: String?,
    val queryId: String?,
    val utmParams: UTMParams?
)
