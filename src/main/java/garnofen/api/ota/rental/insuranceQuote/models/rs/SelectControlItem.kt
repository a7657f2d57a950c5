/*
 * Gson model for one selectable option: a key, an optional default flag and the #text member's
 * string.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SelectControlItem(
    @SerializedName("Key")
    val key: String? = null,
    @SerializedName("DefaultValue")
    val defaultValue: Boolean? = null,
    @SerializedName("#text")
    val text: String? = null
)
