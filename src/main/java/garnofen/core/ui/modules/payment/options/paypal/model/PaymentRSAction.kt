package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/** The answer to an alternative payment action: the action and its status (e.g. "SUCCESS"). */
internal data class PaymentRSAction(
    @SerializedName("@Type")
    val type: String?,
    @SerializedName("@Status")
    val status: String?
)
