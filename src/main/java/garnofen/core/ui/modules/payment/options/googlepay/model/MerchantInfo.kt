/*
 * Parcelable merchant identity, carried inside GooglePayRequestData with price and card networks.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantInfo(val merchantId: String, val merchantName: String) : Parcelable
