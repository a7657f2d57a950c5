/*
 * Gson model that wraps one loyalty account read request under LoyaltyAccountReadRequest.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class ReadRequests(
    @SerializedName("LoyaltyAccountReadRequest")
    var loyaltyAccountReadRequest: LoyaltyAccountReadRequest
)
