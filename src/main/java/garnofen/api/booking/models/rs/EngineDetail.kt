/*
 * Gson maps the capitalized JSON keys onto engine size, fuel consumption and CO2 emission, all
 * kept as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class EngineDetail(
    @SerializedName("EngineSize")
    val engineSize: String,
    @SerializedName("FuelConsumption")
    val fuelConsumption: String,
    @SerializedName("CO2Emission")
    val co2Emission: String)
