package com.caltarix.common

/**
 * A web page to open in the app's web view, with [title] in its toolbar.
 */
data class WebViewPageModel(val url: String, val title: String? = null)
