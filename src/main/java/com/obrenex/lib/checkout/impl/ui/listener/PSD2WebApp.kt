/*
 * Exposes postMessage to WebView JavaScript and hands each JSON string, unchanged, to the injected
 * Callback.
 */
package com.obrenex.lib.checkout.impl.ui.listener

import android.webkit.JavascriptInterface

open class PSD2WebApp(
    private val listener: Callback
) {

    interface Callback {
        fun postMessage(json: String)
    }

    /**
     * WebView calls this on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        listener.postMessage(json)
    }
}
