/*
 * Gson model for a fuel policy, mapping the capitalized JSON keys Type, Description and
 * LongDescription.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class FuelPolicy(
		@SerializedName("Type")
		val type: String,
		@SerializedName("Description")
		val description: String,
		@SerializedName("LongDescription")
		val longDescription: String
)
