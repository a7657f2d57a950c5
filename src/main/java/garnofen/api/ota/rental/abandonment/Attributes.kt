/*
 * Plain value type pairing passenger, door and bag counts with a transmission string.
 */
package garnofen.api.ota.rental.abandonment

data class Attributes(
    val passengers: Int,
    val doors: Int,
    val bags: Int,
    val transmission: String
)
