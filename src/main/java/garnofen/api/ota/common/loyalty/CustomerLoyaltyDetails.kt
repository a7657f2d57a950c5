/*
 * Maps the "@ProgramID" and "@MembershipID" keys, where the program ID is required and the
 * membership ID is optional.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class CustomerLoyaltyDetails(
    @SerializedName("@ProgramID") val programID: String,
    @SerializedName("@MembershipID") val membershipID: String? = null
)
