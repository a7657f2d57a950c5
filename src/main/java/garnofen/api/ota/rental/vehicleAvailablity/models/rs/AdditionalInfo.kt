/*
 * Gson response model pairing a counter location with extension data; either stays null when its
 * key is absent from the JSON.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(

    @SerializedName("CounterLocation")
    var counterLocation: CounterLocation? = null,

    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions? = null
)
