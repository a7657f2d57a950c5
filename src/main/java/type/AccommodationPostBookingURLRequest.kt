/*
 * Input identifying a booking by id, email and buy path.
 */
package type

data class AccommodationPostBookingURLRequest(
  val bookingId: kotlin.Long,
  val email: String,
  val buyPath: String,
)
