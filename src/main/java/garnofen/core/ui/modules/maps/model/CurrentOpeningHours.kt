package garnofen.core.ui.modules.maps.model

/**
 * A place's opening hours this week, as the map page reports them (Places "currentOpeningHours").
 */
data class CurrentOpeningHours(
    val openNow: Boolean,
    val periods: List<Period>,
    val weekdayDescriptions: List<String>
)
