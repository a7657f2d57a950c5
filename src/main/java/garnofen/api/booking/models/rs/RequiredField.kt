/*
 * Gson response model for a required field, mapping the JSON keys "Format", "IsRequired",
 * "MaxLength" and "#text"; the required flag and the maximum length stay as raw strings, and
 * maxLength defaults to null.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class RequiredField(
  @SerializedName("Format") val format: String,
  @SerializedName("IsRequired") val isRequired: String,
  @SerializedName("MaxLength") val maxLength: String? = null,
  @SerializedName("#text") val text: String
)
