/*
 * Describes one rental location parsed by Gson. The type nests itself through locationDetail, so a
 * raw entry can be a wrapper around the real location, which Info.locationDetails swaps in for the
 * first entry. Only additionalInfo goes through ForceObjectAdapter.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class LocationDetails(@SerializedName("LocationDetail") var locationDetail: LocationDetails? = null,
                      @SerializedName("AdditionalInfo") @JsonAdapter(ForceObjectAdapter::class) var additionalInfo: AdditionalInfo? = null,
                      @SerializedName("AtAirport") var atAirport: String? = null,
                      @SerializedName("Address") val address: Address? = null,
                      @SerializedName("Code") val code: String? = null,
                      @SerializedName("Name") val name: String? = null,
                      @SerializedName("Telephone") val telephone: Telephone? = null,
                      @SerializedName("ExtendedLocationCode") val extendedLocationCode: String? = null)
