/*
 * Callback contract that receives nullable payment response and state strings from a web page.
 */
package garnofen.core.ui.modules.payment.webview

interface PaymentHandler {
    fun paymentResponse(response: String?)
    fun paymentState(state: String?)
}
