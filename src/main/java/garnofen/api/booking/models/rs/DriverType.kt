/*
 * Holds a driver age, which Gson reads as a string from "Age".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class DriverType(
    @SerializedName("Age")
    val age: String,
)
