package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/** The hosted payment form of an alternative payment: the page to open. */
internal data class PaymentForm(
    @SerializedName("@URL")
    val url: String?
)
