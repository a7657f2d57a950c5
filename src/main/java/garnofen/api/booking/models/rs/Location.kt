/*
 * Gson model for a location: its code, the context of that code, and its name, all kept as
 * strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Location(
		@SerializedName("CodeContext")
		val codeContext: String,
		@SerializedName("LocationCode")
		val locationCode: String,
		@SerializedName("Name")
		val name: String
)
