package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Reads one loyalty account: who asks (UniqueID) and for which programme.
 */
data class LoyaltyAccountReadRequest(
    @SerializedName("UniqueID") val uniqueID: UniqueID,
    @SerializedName("CustLoyalty") val customerLoyaltyDetails: CustomerLoyaltyDetails
)
