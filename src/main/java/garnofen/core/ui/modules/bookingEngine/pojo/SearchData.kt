/*
 * Immutable value of seven fields; data-class equality and copy cover every field.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class SearchData(
    val pickup: Pickup,
    val dropoff: Dropoff,
    val duration: Int,
    val driverAge: Int,
    val currency: String,
    val residence: String,
    val leadDays: Int
)
