/*
 * Holds a rental's pick-up and return times and locations, with the times kept as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing date or location.
 */
data class VehRentalCore(
    @SerializedName("PickUpDateTime")
    val pickUpDateTime: String?,
    @SerializedName("ReturnDateTime")
    val returnDateTime: String?,
    @SerializedName("PickUpLocation")
    val pickUpLocation: Location?,
    @SerializedName("ReturnLocation")
    val returnLocation: Location?
)
