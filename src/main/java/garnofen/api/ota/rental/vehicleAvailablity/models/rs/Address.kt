/*
 * Gson model of an address with a line, a remark and a nested country name, each null when missing
 * from the JSON.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("AddressLine")
    val addressLine: String? = null,

    @SerializedName("Remark")
    val remark: String? = null,

    @SerializedName("CountryName")
    val countryName: CountryName? = null
)
