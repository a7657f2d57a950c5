package type

/**
 * buyPath is a String here, while the search request takes an Int.
 */
data class AccommodationPostBookingURLRequest(
  val bookingId: Long,
  val email: String,
  val buyPath: String,
)
