/*
 * Holds one location from a booking response as Gson decodes it, nesting address, telephone and
 * extra-info objects, each bound to the capitalised JSON key in its annotation.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class LocationDetail (
    @SerializedName("Code") val code: String,
    @SerializedName("Name") val name: String,
    @SerializedName("AtAirport") val atAirport: String,
    @SerializedName("ExtendedLocationCode") val extendedLocationCode: String,
    @SerializedName("CodeContext") val codeContext: String,
    @SerializedName("Address") val address: LocationDetailAddress,
    @SerializedName("Telephone") val telephone: Telephone,
    @SerializedName("AdditionalInfo") val additionalInfo: AdditionalInfo
)
