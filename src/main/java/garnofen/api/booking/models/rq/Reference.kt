/*
 * Holds one reference entry whose JSON keys are set by Gson annotations; type and idContext are
 * required, and id and url accept null but must still be passed, since they have no default.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

data class  Reference (
        @SerializedName("@Type")
        var type: String,
        @SerializedName("@ID")
        var id: String?,
        @SerializedName("@ID_Context")
        var idContext: String,
        @SerializedName("@DateTime")
        var dateTime: String? = null,
        @SerializedName("@URL")
        var url: String?,
        @SerializedName("@Amount")
        var amount: String? = null,
        @SerializedName("@CurrencyCode")
        var currencyCode: String? = null
)
