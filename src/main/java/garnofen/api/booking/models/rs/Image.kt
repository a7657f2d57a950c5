/*
 * Gson model for an image whose JSON keys carry @ and # prefixes, matched literally by
 * SerializedName.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Image(
		@SerializedName("@OrderID")
		val orderID: String,
		@SerializedName("@UIToken")
		val uiToken: String,
		@SerializedName("#text")
		val text: String
)
