package com.caltarix.bookingdetails.presentation.webview

import android.app.Activity
import com.caltarix.ui.webview.ui.WebViewActivity

/**
 * The cancellation-options web page. Closing it reports whether the booking may have been modified:
 * that is when the user went on from the first page of the flow.
 */
class ModificationAwareWebViewActivity : WebViewActivity() {
    override fun onCloseWebView() {
        val modified = webView.copyBackForwardList().size > 1
        setResult(if (modified) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.onCloseWebView()
    }
}
