package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

/**
 * Engine ids for the session: customer (unique) id, engine load id and session id.
 */
data class Config(
    @SerializedName("UniqueID") val uniqueID: String? = null,
    @SerializedName("EngineLoadID") val engineLoadID: String? = null,
    @SerializedName("SessionID") val sessionID: String? = null
)
