/*
 * Pairs member details with loyalty program data, and both are required when constructing an
 * account.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @SerializedName("MemberInfo") val memberInfo: MemberInfo,
    @SerializedName("CustLoyalty") val customerLoyaltyDetails: CustomerLoyaltyDetails
)
