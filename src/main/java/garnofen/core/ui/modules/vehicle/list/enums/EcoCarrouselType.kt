/*
 * Eco carousel categories, each paired with a lower-case snake-case string, with UNKNOWN as the
 * catch-all.
 */
package garnofen.core.ui.modules.vehicle.list.enums

enum class EcoCarrouselType(val value: String) {
    FRIENDLY_LOCATION("friendly_location"),
    CITY_DRIVING("city_driving"),
    EASY_DRIVING("easy_driving"),
    FUEL_COSTS("fuel_costs"),
    GO_FURTHER("go_further"),
    UNKNOWN("unknown");
}
