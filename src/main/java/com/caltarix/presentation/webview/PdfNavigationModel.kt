package com.caltarix.presentation.webview

/**
 * A PDF to open in the viewer, with the title its screen shows.
 */
data class PdfNavigationModel(
    val url: String,
    val title: String
)
