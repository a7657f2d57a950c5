/*
 * Stand-in for the session-recording service's event API behind ScreenCaptureEventSender: it writes
 * each event to the device log instead of sending it.
 */
package com.caltarix.screencapture

import android.util.Log

class ScreenCaptureEventSenderStandIn : ScreenCaptureEventSender {

    override fun send(event: ScreenCaptureEvent) {
        Log.i("ScreenCapture", "${event.name} ${event.properties}")
    }
}
