/*
 * Country code wrapper; code has no default, so constructing it in Kotlin requires a value.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CountryName(
    @SerializedName("Code")
    val code: String
)
