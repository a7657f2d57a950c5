package garnofen.core.ui.modules.maps.model

/** A place's position on the map page. */
data class Location(
    val latitude: Double,
    val longitude: Double
)
