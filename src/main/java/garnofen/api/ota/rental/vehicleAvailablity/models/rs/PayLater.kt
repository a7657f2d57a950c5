/*
 * Pay-later flag; a missing "Available" key leaves it false.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class PayLater (
    @SerializedName("Available") val available : Boolean = false
)
