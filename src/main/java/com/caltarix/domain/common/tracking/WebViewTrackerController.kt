package com.caltarix.domain.common.tracking

/**
 * Tracking of the pages shown in the app's web views.
 */
interface WebViewTrackerController
