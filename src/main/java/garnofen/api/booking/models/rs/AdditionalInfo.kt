/*
 * Response model read by Gson that groups rental location info, the counter location and TPA
 * extensions, with each JSON key bound through SerializedName.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
        @SerializedName("VehRentLocInfos")
        val vehRentLOCInfos: VehRentLOCInfos,
        @SerializedName("CounterLocation")
        val counterLocation: CounterLocation,
        @SerializedName("TPA_Extensions")
        val tpaExtensions: AdditionalInfoTPAExtensions
)
