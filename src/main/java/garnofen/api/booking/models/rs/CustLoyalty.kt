/*
 * Pairs a loyalty program ID with a membership ID, and Gson reads both as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CustLoyalty(
    @SerializedName("ProgramID")
    val programID: String,

    @SerializedName("MembershipID")
    val membershipID: String,
)
