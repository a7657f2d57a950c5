package com.caltarix.dataodigeo.tracker.facebook

import com.facebook.appevents.AppEventsLogger

/**
 * Logs through the Facebook SDK's [appEventsLogger].
 */
class FacebookAppEventsLoggerImpl(private val appEventsLogger: AppEventsLogger) : FacebookAppEventsLogger
