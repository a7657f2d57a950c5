/*
 * Sealed Parcelable result of a Google Pay token request: token data or an error.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over both cases needs no else branch.
 */
sealed class GooglePayResponse : Parcelable {

    @Parcelize
    data class GooglePayResponseData(val cardDetails: String, val cardNetwork: String, val description: String, val token: String, val tokenType: String) : GooglePayResponse()

    @Parcelize
    data class GooglePayResponseError(val statusCode: Int, val errorMessage: String) : GooglePayResponse()
}
