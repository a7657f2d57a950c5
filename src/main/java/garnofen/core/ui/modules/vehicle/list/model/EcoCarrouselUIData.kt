/*
 * Immutable holder of a title, a description and an integer icon value.
 */
package garnofen.core.ui.modules.vehicle.list.model

data class EcoCarrouselUIData(
    val description: String,
    val title: String,
    val icon: Int
)
