/*
 * Maps the Gson JSON keys Lat, Lng and Type onto three string properties.
 */
package garnofen.api.ota.common.util

import com.google.gson.annotations.SerializedName

class Result(
    @SerializedName("Lat") val lat: String,
    @SerializedName("Lng") val lng: String,
    @SerializedName("Type") val type: String
)
