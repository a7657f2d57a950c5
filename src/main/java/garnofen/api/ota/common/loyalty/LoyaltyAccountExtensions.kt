package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The TPA_Extensions of a loyalty account request or response: its data entries.
 */
data class LoyaltyAccountExtensions(
    @SerializedName("Data") val data: LoyaltyData? = null
)
