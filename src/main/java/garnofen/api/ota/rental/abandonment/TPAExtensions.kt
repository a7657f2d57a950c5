/*
 * Carries a single Java-serializable flag, which Gson reads and writes as "Save".
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TPAExtensions(
    @SerializedName("Save") val save: Boolean
) : Serializable
