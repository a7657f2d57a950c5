/*
 * Gson-mapped payment entry from a response, pairing its type and name with the PaymentForm that
 * carries the form data.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

internal data class AlternativePayment(

    @SerializedName("Type")
    val type: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("PaymentForm")
    val paymentForm: PaymentForm
)
