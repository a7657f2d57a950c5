/*
 * Immutable pair of low and high Coordinates, stored as given with no checks.
 */
package garnofen.core.ui.modules.maps.model

data class Viewport(
    val low: Coordinates,
    val high: Coordinates
)
