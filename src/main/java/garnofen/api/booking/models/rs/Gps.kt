/*
 * Gson model whose three string fields map to the lowercase JSON keys lat, long and tz.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Gps(
		@SerializedName("lat")
		val lat: String,
		@SerializedName("long")
		val long: String,
		@SerializedName("tz")
		val tz: String
)
