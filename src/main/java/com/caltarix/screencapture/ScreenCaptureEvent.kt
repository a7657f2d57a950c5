package com.caltarix.screencapture

/**
 * A named event with its properties, for the session-recording service.
 */
data class ScreenCaptureEvent(
    val name: String,
    val properties: Map<String, String>
)
