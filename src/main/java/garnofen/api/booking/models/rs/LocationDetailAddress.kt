/*
 * Address part of a location detail: a remark, one address line and a nested country-name object.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class LocationDetailAddress (

    @SerializedName("Remark") val remark: String,
    @SerializedName("AddressLine") val addressLine: String,
    @SerializedName("CountryName") val countryName: CountryName
)
