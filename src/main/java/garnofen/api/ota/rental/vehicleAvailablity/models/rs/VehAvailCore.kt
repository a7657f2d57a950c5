package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.booking.models.rs.CoreVehicle
import garnofen.api.booking.models.rs.TotalCharge
import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The vehicle, its total charge, the extras and fees on offer, the reference that books it, and
 * the offer's TPA_Extensions.
 */
data class VehAvailCore(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Vehicle") val vehicle: CoreVehicle? = null,
    @SerializedName("TotalCharge") val totalCharge: TotalCharge? = null,
    @SerializedName("PricedEquips") @JsonAdapter(ForceListAdapter::class) val pricedEquips: List<PricedEquip>? = null,
    @SerializedName("Fees") @JsonAdapter(ForceListAdapter::class) val fees: List<Fee>? = null,
    @SerializedName("Reference") val reference: Reference? = null,
    @SerializedName("TPA_Extensions") val tpaExtensions: TPAExtensions? = null
)
