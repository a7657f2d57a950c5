/*
 * Wraps the single "action" string that Gson reads for a preferred supplier.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class PreferredSupplier(
        @SerializedName("action") val action:String
)
