/*
 * Gson model for arrival transport details; all three fields stay raw strings, so nothing is
 * parsed or validated here.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class ArrivalDetails(
        @SerializedName("TransportationCode")
        val transportationCode: String,
        @SerializedName("OperatingCompany")
        val operatingCompany: String,
        @SerializedName("Number")
        val number: String
)
