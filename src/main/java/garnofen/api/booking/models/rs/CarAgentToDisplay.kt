/*
 * Gson model holding the exchange rate as an unparsed string.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CarAgentToDisplay(
        @SerializedName("ExchangeRate")
        val exchangeRate: String
)
