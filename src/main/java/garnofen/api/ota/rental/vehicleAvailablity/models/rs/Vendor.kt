package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The supplier of the vehicles: its short name and code.
 */
data class Vendor(
    @SerializedName("CompanyShortName") val companyShortName: String? = null,
    @SerializedName("Code") val code: String? = null
)
