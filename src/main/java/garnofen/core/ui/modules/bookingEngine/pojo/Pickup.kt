/*
 * Immutable pickup record; its fields match Dropoff one for one, detail types included.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Pickup(
	val country: String,
	val location: String,
	val id: String,
	val iata: String,
	val date: String,
	val date_details: DateDetails,
	val hour: String,
	val hour_details: HourDetails
)
