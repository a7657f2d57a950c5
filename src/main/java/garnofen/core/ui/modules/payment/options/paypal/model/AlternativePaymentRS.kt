/*
 * Gson-mapped response body, pairing the returned action with the AlternativePayment whose
 * PaymentForm holds the result.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

internal data class AlternativePaymentRS(

    @SerializedName("Action")
    val action: PaymentRSAction,

    @SerializedName("AlternativePayment")
    val alternativePayment: AlternativePayment
)
