package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The query id the server gave this search; later requests send it back.
 */
data class BookEngine(
    @SerializedName("QueryID") val queryID: String? = null
)
