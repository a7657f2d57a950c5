/*
 * Converts a nullable string to EcoCarrouselType by constant name, falling back to UNKNOWN.
 */
@file:JvmName("EcoCarrouselTypeKt")

package garnofen.core.ui.modules.vehicle.list.enums

import java.util.Locale

fun String?.toEcoCarrouselType(): EcoCarrouselType {
    return try {
        // Upper-casing lets "city_driving" match CITY_DRIVING, and a null receiver returns UNKNOWN
        // early; a string that names no constant throws IllegalArgumentException, which is caught
        // below.
        enumValueOf(this?.uppercase(Locale.ROOT) ?: return EcoCarrouselType.UNKNOWN)
    } catch (e: IllegalArgumentException) {
        EcoCarrouselType.UNKNOWN
    }
}
