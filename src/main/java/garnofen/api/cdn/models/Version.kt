package garnofen.api.cdn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/***
 * @suppress
 */
data class Version(
    var name: String? = null,
    @SerializedName("Timestamp")
    @Expose
    var timestamp: Long? = null
)
