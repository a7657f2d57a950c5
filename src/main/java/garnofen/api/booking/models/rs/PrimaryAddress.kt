/*
 * Binds the primary contact's address as one address-line string plus a nested country-name
 * object.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class PrimaryAddress(
    @SerializedName("AddressLine")
    val addressLine: String,
    @SerializedName("CountryName")
    val countryName: CoreCountryName
)
