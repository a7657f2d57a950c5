/*
 * Immutable record of a drop-off point; date and hour come as strings plus detail objects.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Dropoff(
        val country: String,
        val location: String,
        val id: String,
        val iata: String,
        val date: String,
        val date_details: DateDetails,
        val hour: String,
        val hour_details: HourDetails
)
