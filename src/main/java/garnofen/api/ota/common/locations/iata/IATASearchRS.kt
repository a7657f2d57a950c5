/*
 * Maps an airport code search's answer as nested optional objects, from VehMatchedLocs down to the
 * matched LocationDetail's name, code and country code; each field defaults to null, so every step
 * of that path needs a null check.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The location that an airport code search matched (the first match when there are several).
 */
class IATASearchRS(
    @SerializedName("VehMatchedLocs") val matchedLocations: MatchedLocations? = null
) {
    /**
     * VehMatchedLoc is held as a single object, read through ForceObjectAdapter, unlike the list
     * kept in LocationSearchRS.
     */
    class MatchedLocations(
        @SerializedName("VehMatchedLoc") @JsonAdapter(ForceObjectAdapter::class) val matchedLocation: MatchedLocation? = null
    )

    class MatchedLocation(@SerializedName("LocationDetail") val locationDetail: LocationDetail? = null)

    class LocationDetail(
        @SerializedName("@Name") val name: String? = null,
        @SerializedName("@Code") val code: String? = null,
        @SerializedName("Address") val address: Address? = null
    )

    class Address(@SerializedName("CountryName") val countryName: CountryName? = null)

    class CountryName(@SerializedName("@Code") val code: String? = null)
}
