/*
 * Plain immutable pair of two string fields, h and m.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class HourDetails(
	val h: String,
	val m: String
)
