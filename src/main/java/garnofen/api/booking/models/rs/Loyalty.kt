/*
 * Loyalty data from the response; every points figure stays a String, so callers must parse it
 * before doing arithmetic.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Loyalty (
    @SerializedName("ProgramID") val programID: String,
    @SerializedName("MembershipID") val membershipID: String,
    @SerializedName("PointsEarned") val pointsEarned: String,
    @SerializedName("PointsEarnedPartner") val pointsEarnedPartner: String,
    @SerializedName("PointsEarnedSupplier") val pointsEarnedSupplier: String
)
