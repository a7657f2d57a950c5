/*
 * Holds the Entry list and an optional Token that defaults to null.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyData(
    @SerializedName("Entry")
    val entry: List<Entry>,
    @SerializedName("Token")
    val token: String? = null
)
