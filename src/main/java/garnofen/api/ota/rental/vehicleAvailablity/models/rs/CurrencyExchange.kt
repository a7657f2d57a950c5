/*
 * Exchange rates kept as strings that any caller can read, but only this class can assign, or Gson
 * through reflection.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

class CurrencyExchange {
    @SerializedName("Rate")
    var rate: String? = null
        private set

    @SerializedName("Rate23")
    var rate23: String? = null
        private set
}
