/*
 * Gson wrapper whose Location key holds a single LocationDetail object, not a list.
 */
package garnofen.api.ota.common.locations.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Locations @JvmOverloads constructor(
    @SerializedName("Location")
    val location: LocationDetail
)
