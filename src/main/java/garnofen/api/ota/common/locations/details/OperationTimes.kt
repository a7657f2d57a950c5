/*
 * Gson wrapper holding one nullable OperationTime under the "OperationTime" key.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationTimes(
        @SerializedName("OperationTime") val operationTime: OperationTime?
)
