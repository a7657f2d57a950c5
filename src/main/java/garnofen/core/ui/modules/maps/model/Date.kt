package garnofen.core.ui.modules.maps.model

/** The calendar date of an opening period's start or end. */
data class Date(
    val year: Int,
    val month: Int,
    val day: Int
)
