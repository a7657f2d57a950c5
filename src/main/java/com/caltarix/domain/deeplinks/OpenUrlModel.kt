package com.caltarix.domain.deeplinks

/**
 * A web page to open in the app, with [title] in its toolbar when [hasToolbar].
 */
data class OpenUrlModel(
    val url: String,
    val title: String? = null,
    val hasToolbar: Boolean = false
)
