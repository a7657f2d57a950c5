/*
 * Holds loyalty points parsed by Gson as nullable strings, and because none has a default, Kotlin
 * callers must pass every field.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("ProgramID") val programId: String? ,
    @SerializedName("PointsEarned") val pointsEarned: String?,
    @SerializedName("PointsEarnedPartner") val pointsEarnedPartner: String?,
    @SerializedName("PointsEarnedSupplier") val pointsEarnedSupplier: String?
)
