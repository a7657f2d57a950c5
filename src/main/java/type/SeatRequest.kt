/*
 * Seat input giving the floor, the row, the seat-map row, a string column and the displayed price.
 */
package type

data class SeatRequest(
  val floor: Int,
  val row: Int,
  val seatMapRow: Int,
  val column: String,
  val displayedPrice: MoneyRequest,
)
