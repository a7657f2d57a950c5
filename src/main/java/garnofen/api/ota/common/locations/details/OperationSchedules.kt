/*
 * Gson model wrapping one optional schedule read from the "OperationSchedule" JSON key.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationSchedules(
        @SerializedName("OperationSchedule") val operationSchedule: OperationSchedule?
)
