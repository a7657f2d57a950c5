/*
 * Immutable request pairing a trip details token with a Long booking item id; both are required.
 */
package type

data class CarrierCustomerCredentialsRequest(
  val tripDetailsToken: String,
  val bookingItemId: kotlin.Long,
)
