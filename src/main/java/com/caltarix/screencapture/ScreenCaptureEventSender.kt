/*
 * Passes a single ScreenCaptureEvent to whatever records screen-capture events.
 */
package com.caltarix.screencapture

interface ScreenCaptureEventSender {
    fun send(event: ScreenCaptureEvent)
}
