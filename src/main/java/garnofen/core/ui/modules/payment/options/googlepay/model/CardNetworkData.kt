/*
 * Parcelable wrapper for one card network name, listed inside GooglePayRequestData.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardNetworkData(val cardNetwork: String) : Parcelable
