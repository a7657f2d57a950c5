package com.caltarix.domain.core.preferences

/**
 * The user's default settings, stored on the device.
 */
interface DefaultSettingsController {
    fun loadDefaultSettings(): Settings?
}

data class Settings(val distanceUnit: DistanceUnit?)

enum class DistanceUnit(val shortName: String) {
    KILOMETERS("km"),
    MILES("mi")
}
