/*
 * Gson model for a product entry whose three nullable fields all default to null when absent.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When Gson uses excludeFieldsWithoutExpose, only name and provider are read and orderID is
 * skipped.
 */
@Keep
data class Product(
    @SerializedName("OrderID")
    val orderID: Int? = null,
    @SerializedName("Name")
    @Expose
    val name: String? = null,
    @SerializedName("Provider")
    @Expose
    val provider: String? = null
)
