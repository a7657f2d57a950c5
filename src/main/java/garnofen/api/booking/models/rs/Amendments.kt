/*
 * Gson model that wraps the object read from the response's Available key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Amendments(
        @SerializedName("Available")
        val available: Available
)
