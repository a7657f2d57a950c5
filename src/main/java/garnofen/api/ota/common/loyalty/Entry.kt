package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * A named value of the loyalty account data.
 */
data class Entry(
    @SerializedName("@Name") val name: String,
    @SerializedName("#text") val value: String? = null
)
