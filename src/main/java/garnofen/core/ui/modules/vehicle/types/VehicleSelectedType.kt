package garnofen.core.ui.modules.vehicle.types

/**
 * Which car the user went on with: the one picked from the list, or its eco-friendly alternative.
 */
enum class VehicleSelectedType {
    ORIGINAL_VEHICLE,
    ECO_ALTERNATIVE_VEHICLE
}
