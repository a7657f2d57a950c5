/*
 * Availability states that toAvailabilityStatus derives from a connector's port counts.
 */
package garnofen.core.ui.modules.maps.helpers

enum class AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    OUT_OF_SERVICE,
    UNKNOWN,
}
