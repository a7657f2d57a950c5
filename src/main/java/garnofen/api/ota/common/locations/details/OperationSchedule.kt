/*
 * Gson model for one operation schedule; its OperationTimes list is null when the key is absent.
 */
package garnofen.api.ota.common.locations.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OperationSchedule(

    @SerializedName("OperationTimes")
    val operationTimes: List<OperationTime>?
)
