package com.caltarix.accommodation.widget.presentation.webview

import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's web view for the hotel site, as a Hilt screen; the hotel funnel screens build on it.
 */
@AndroidEntryPoint
open class AccommodationBaseWebViewActivity : Hilt_AccommodationBaseWebViewActivity()
