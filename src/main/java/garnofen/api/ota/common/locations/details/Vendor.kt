/*
 * Gson model of one vendor: four non-null strings read from capitalised JSON keys, plus nested
 * Locations and OperationTimes objects, the latter holding one nullable OperationTime.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class Vendor(
        @SerializedName("CompanyName") val companyName: String,
        @SerializedName("AgentName") val agentName: String,
        @SerializedName("Description") val description: String,
        @SerializedName("Id") val id: String,
        @SerializedName("Locations") val locations: Locations,
        @SerializedName("OperationTimes") val operationTimes: OperationTimes
)
