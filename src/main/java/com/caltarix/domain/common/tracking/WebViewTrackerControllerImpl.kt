/*
 * Implements WebViewTrackerController over the FirebaseAnalyticsController passed in.
 */
package com.caltarix.domain.common.tracking

class WebViewTrackerControllerImpl(
    private val firebaseAnalyticsController: FirebaseAnalyticsController
) : WebViewTrackerController
