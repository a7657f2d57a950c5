/*
 * Gson response model that holds a supplier location's "Timezone" as a raw string.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class SupplierLocation(
  @SerializedName("Timezone") val timezone: String
)
