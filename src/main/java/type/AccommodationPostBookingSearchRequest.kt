/*
 * Input for a post-booking accommodation search; its Optional fields have no defaults, so callers
 * must pass Optional.Absent or Optional.present explicitly.
 */
package type

import com.apollographql.apollo3.api.Optional

data class AccommodationPostBookingSearchRequest(
  val checkInDate: String,
  val checkOutDate: String,
  val destination: LocationRequest,
  val roomRequests: List<RoomRequest>,
  val membershipFee: Optional<Boolean?>,
  val buyPath: Optional<Int?>,
  val maxResults: Optional<Int?>,
  val bookingAuth: BookingAuth,
  val geoAccommodation: Optional<GeoAccommodationRequest?>,
  val onlyRecommended: Optional<Boolean?>,
)
