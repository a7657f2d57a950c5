/*
 * One amount line whose three fields serialize as "@"-prefixed attributes; the amount is kept as a
 * string, not a number.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

internal data class PaymentAmount(

    @SerializedName("@Amount")
    val amount: String,

    @SerializedName("@CurrencyCode")
    val currencyCode: String,

    @SerializedName("@Product")
    val product: String
)
