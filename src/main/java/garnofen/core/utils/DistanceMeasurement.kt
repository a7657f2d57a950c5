package garnofen.core.utils

import java.util.Locale

/**
 * Distances as the country of the point of sale reads them: miles in the UK and the US (and the few others
 * that use them), kilometres elsewhere. The server's distances are in kilometres.
 */
object DistanceMeasurement {

    enum class DistanceUnitType(val unit: String) {
        KILOMETERS("km"),
        MILES("mi")
    }

    private const val KM_PER_MILE = 1.609344
    private val milesCountries = setOf("GB", "US", "LR", "MM")

    fun getDistanceUnitType(isoCountryCode: String): DistanceUnitType =
        if (isoCountryCode.uppercase(Locale.ROOT) in milesCountries) DistanceUnitType.MILES else DistanceUnitType.KILOMETERS

    /**
     * The distance in the country's unit with one decimal, e.g. 10.0 km in "GB" gives "6.2"; null when the
     * distance is negative.
     */
    fun getDistanceMeasurementForCountry(distanceKm: Double, isoCountryCode: String): String? {
        if (distanceKm < 0) return null
        val value = when (getDistanceUnitType(isoCountryCode)) {
            DistanceUnitType.MILES -> distanceKm / KM_PER_MILE
            DistanceUnitType.KILOMETERS -> distanceKm
        }
        return String.format(Locale.ROOT, "%.1f", value)
    }
}
