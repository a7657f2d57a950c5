package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Timezone stays the raw string; no zone parsing happens during decoding.
 */
internal data class SupplierLocation(
  @SerializedName("Timezone") val timezone: String
)
