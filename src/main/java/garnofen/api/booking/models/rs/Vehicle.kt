/*
 * Gson fills make and model from the Make and Model keys.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Vehicle(@SerializedName("Make")
                   val make: String,
                   @SerializedName("Model")
                   val model: String)
