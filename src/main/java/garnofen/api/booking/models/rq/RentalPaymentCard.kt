/*
 * Holds payment card details for a rental request. Gson annotations set its JSON keys, and it can
 * also be written with Java serialization; every field is nullable.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.TPA_Extensions
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RentalPaymentCard (
        @SerializedName("@CardCode")
        var cardCode: String?,
        @SerializedName("@ExpireDate")
        var expireDate: String?,
        @SerializedName("CardHolderName")
        var cardHolderName: String?,
        @SerializedName("CardNumber")
        var cardNumber: PlainTextContainer?,
        @SerializedName("SeriesCode")
        var seriesCode: PlainTextContainer?,
        @SerializedName("ThreeDomainSecurity")
        var threeDomainSecurity: ThreeDomainSecurity?,
        @SerializedName("TPA_Extensions")
        var tpaExtensions: TPA_Extensions?
):Serializable{
        companion object {
                /**
                 * Fixes the version id that Java serialization checks on read; changing it stops
                 * earlier serialized cards from loading.
                 */
                const val serialVersionUID = 6422012776451821649L
        }
}
