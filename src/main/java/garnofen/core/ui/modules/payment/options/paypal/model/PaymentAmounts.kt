/*
 * Wraps the list so that all entries appear under a single "PaymentAmount" key, like repeated XML
 * elements.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

internal data class PaymentAmounts(

    @SerializedName("PaymentAmount")
    val paymentAmounts: List<PaymentAmount>
)
