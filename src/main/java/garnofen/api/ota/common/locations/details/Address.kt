/*
 * Gson model of a postal address with city, state, country and string coordinates.
 */
package garnofen.api.ota.common.locations.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson's reflective parsing does not enforce that. An absent
 * key can still leave a field null.
 */
@Keep
data class Address @JvmOverloads constructor(

    @SerializedName("AddressLine")
    val addressLine: String,

    @SerializedName("CityName")
    val cityName: String,

    @SerializedName("PostalCode")
    val postalCode: String,

    @SerializedName("StateProv")
    val stateProv: StateProv,

    @SerializedName("Lat")
    val lat: String,

    @SerializedName("Lng")
    val lng: String,

    @SerializedName("CountryName")
    val countryName: CountryName
)
