/*
 * Exchange rate, base rate and rental cost arrive as strings, so any arithmetic on them needs
 * parsing first.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class EuroValue(
    @SerializedName("ExchangeRate")
    val exchangeRate: String,
    @SerializedName("BaseRate")
    val baseRate: String,
    @SerializedName("RentalCost")
    val rentalCost: String
)
