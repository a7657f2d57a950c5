// Stand-in for the session-recording SDK that the app's screen capture wraps: nothing is recorded,
// so there is nothing to mask or unmask.
package com.caltarix.ui.screencapture

import android.view.View
import android.webkit.WebView

object ScreenCapture {

    /**
     * Lets the recording show [view] and its children, which it masks by default.
     */
    @JvmStatic
    fun unmaskView(view: View) {
    }

    /**
     * Keeps the recording's script out of [webView] (payment pages).
     */
    @JvmStatic
    fun disableWebViewInjection(webView: WebView) {
    }
}
