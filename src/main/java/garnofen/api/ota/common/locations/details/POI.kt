/*
 * Gson model read from the "Type" and "Name" JSON keys, both declared as non-null strings.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class POI(
        @SerializedName("Type") val type: String,
        @SerializedName("Name") val name: String
)
