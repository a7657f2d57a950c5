/*
 * Object whose two annotated methods WebView JavaScript can call; each passes its nullable string
 * unchanged to the supplied handler.
 */
package garnofen.core.ui.modules.payment.webview

import android.webkit.JavascriptInterface

class PaymentInterface(private val paymentHandler: PaymentHandler) {

    @JavascriptInterface
    fun paymentResponse(response: String?) {
        paymentHandler.paymentResponse(response)
    }

    @JavascriptInterface
    fun paymentState(state: String?) {
        paymentHandler.paymentState(state)
    }
}
