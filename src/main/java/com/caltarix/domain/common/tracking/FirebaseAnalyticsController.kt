package com.caltarix.domain.common.tracking

/**
 * The analytics SDK behind the web-view and remote-config tracking.
 */
interface FirebaseAnalyticsController
