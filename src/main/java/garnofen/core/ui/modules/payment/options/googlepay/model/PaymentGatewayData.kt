/*
 * Parcelable pair of gateway merchant id and gateway name, the name defaulting when omitted.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentGatewayData(
    val gatewayMerchantId: String,
    val gateway: String = "cybersource"
) : Parcelable
