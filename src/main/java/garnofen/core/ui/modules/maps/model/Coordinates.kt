package garnofen.core.ui.modules.maps.model

/** A corner of a place's viewport. */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
