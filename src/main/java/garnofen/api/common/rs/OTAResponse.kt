/*
 * Base class for OTA responses, giving each subclass an errors list that Gson fills by reflection.
 */
package garnofen.api.common.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * What every OTA response may carry: Errors when the request failed (null otherwise).
 */
open class OTAResponse {
    /**
     * ForceListAdapter accepts Errors as an array or as a single object; a lone object becomes a
     * one-element list.
     */
    @SerializedName("Errors")
    @JsonAdapter(ForceListAdapter::class)
    val errors: List<Errors>? = null

    /**
     * ForceObjectAdapter keeps only the first Error when several arrive as an array under one
     * Errors entry.
     */
    class Errors(@SerializedName("Error") @JsonAdapter(ForceObjectAdapter::class) val error: Error? = null)

    class Error(
        @SerializedName("Type") val type: String? = null,
        @SerializedName("Code") val code: String? = null,
        @SerializedName("#text") val text: String? = null
    )
}
