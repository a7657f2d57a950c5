/*
 * Immutable holder of an open-now flag, a Period list and weekday description strings.
 */
package garnofen.core.ui.modules.maps.model

data class RegularOpeningHours(
    val openNow: Boolean,
    val periods: List<Period>,
    val weekdayDescriptions: List<String>
)
