/*
 * Converts raw connector fields into the map UI enums; unmatched input falls back to UNKNOWN or
 * UNSPECIFIED rather than failing.
 */
package garnofen.core.ui.modules.maps.helpers

internal fun toConnectorType(type: String) =
    ConnectorType.values().firstOrNull { it.value == type } ?: ConnectorType.UNKNOWN

/**
 * Bands share their edges and the first match wins: exactly 100.0 is ULTRA_RAPID, 43.0 RAPID and
 * 7.0 FAST, while negatives and NaN are UNSPECIFIED.
 */
internal fun toChargeSpeedCategory(speedKw: Double) = when (speedKw) {
    in 100.0..Double.MAX_VALUE -> ChargeSpeedCategory.CONNECTION_SPEED_ULTRA_RAPID
    in 43.0..100.0 -> ChargeSpeedCategory.CONNECTION_SPEED_RAPID
    in 7.0..43.0 -> ChargeSpeedCategory.CONNECTION_SPEED_FAST
    in 0.0..7.0 -> ChargeSpeedCategory.CONNECTION_SPEED_SLOW
    else -> ChargeSpeedCategory.CONNECTION_SPEED_UNSPECIFIED
}

internal fun toAvailabilityStatus(
    availableCount: Int?,
    count: Int,
    outOfServiceCount: Int
) = when {
    // This check runs first, so it wins over any available count.
    outOfServiceCount > 0 && outOfServiceCount == count -> AvailabilityStatus.OUT_OF_SERVICE
    availableCount == null -> AvailabilityStatus.UNKNOWN
    availableCount > 0 -> AvailabilityStatus.AVAILABLE
    availableCount == 0 -> AvailabilityStatus.UNAVAILABLE
    else -> AvailabilityStatus.UNAVAILABLE
}
