/*
 * Input carrying a booking id and an email, both required non-null strings.
 */
package type

data class RetrieveUnchainedMembershipPostBookingEligibilityRequest(
  val bookingId: String,
  val email: String,
)
