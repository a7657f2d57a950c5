/*
 * Wraps loyalty account extensions read from the TPA_Extensions JSON key.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class MemberInfo(
    @SerializedName("TPA_Extensions")
    val loyaltyAccountExtensions: LoyaltyAccountExtensions
)
