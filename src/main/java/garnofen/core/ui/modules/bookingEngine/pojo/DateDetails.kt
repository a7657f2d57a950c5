/*
 * Holds three fields: d and y as Ints, m as a String.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class DateDetails(val d: Int, val m: String, val y: Int)
