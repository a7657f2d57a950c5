/*
 * Fast-track offer input; only offerId is required, and the other fields default to Absent.
 */
package type

import com.apollographql.apollo3.api.Optional

data class FastTrackPostBookingOfferInput(
  val flightNumber: Optional<String?> = Optional.Absent,
  val entryDateTime: Optional<String?> = Optional.Absent,
  val offerId: String
)
