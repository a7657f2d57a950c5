package com.caltarix.dataodigeo.tracker.facebook

/**
 * The app's events for Facebook.
 */
class FacebookTracker(private val facebookAppEventsLogger: FacebookAppEventsLogger)
