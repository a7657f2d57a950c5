/*
 * Holds a required email and a Long bookingId as one immutable value.
 */
package type

data class TravelPlansImportBookingRequest(
  val email: String,
  val bookingId: kotlin.Long,
)
