package garnofen.core.ui.modules.maps.model

/**
 * The chargers of a charging station, grouped by connector type (Places "evChargeOptions").
 */
data class EvChargeOptions(
    val connectorCount: Int?,
    val connectorAggregation: List<ConnectorAggregation>?
) {
    data class ConnectorAggregation(
        val type: String,
        val maxChargeRateKw: Double,
        val count: Int,
        val availableCount: Int?,
        val outOfServiceCount: Int
    )
}
