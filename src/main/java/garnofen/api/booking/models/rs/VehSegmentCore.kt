/*
 * Describes one vehicle segment of a booking response as Gson reads it, covering confirmation IDs,
 * equipment, vendor, vehicle, fees, totals and extension data. VehRentalCore and TotalCharge are
 * declared nullable and stay null when absent.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The ConfID key is also accepted as confId or ConfId. The list fields name ForceListAdapter on
 * their backing fields, where Gson looks up field adapters.
 */
data class VehSegmentCore (
        @SerializedName(alternate = ["confId", "ConfId"], value = "ConfID")
        @field:JsonAdapter(ForceListAdapter::class)
        val confId: List<ConfId>,

        @SerializedName("PricedEquips")
        @field:JsonAdapter(ForceListAdapter::class)
        val pricedEquips: List<PricedEquip>,

        @SerializedName("Vendor")
        val vendor: Vendor,

        @SerializedName("VehRentalCore")
        val vehRentalCore: VehRentalCore?,

        @SerializedName("Vehicle")
        val vehicle: CoreVehicle,

        @SerializedName("TPA_Extensions")
        val tpaExtensions: VehSegmentCoreTPAExtensions,

        @SerializedName("Fees")
        @field:JsonAdapter(ForceListAdapter::class)
        val fees: List<Fee>,

        @SerializedName("TotalCharge")
        val totalCharge: TotalCharge?
)
