/*
 * Binds a product's "code" and "#text" keys, both matched literally and kept as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("code") val code: String,
    @SerializedName("#text") val text: String
)
