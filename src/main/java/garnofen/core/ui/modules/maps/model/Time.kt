/*
 * Immutable day, hour and minute integers plus a Date, compared field by field.
 */
package garnofen.core.ui.modules.maps.model

data class Time(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val date: Date
)
