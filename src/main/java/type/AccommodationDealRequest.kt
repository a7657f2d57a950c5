/*
 * Input object for a deal query in which every field defaults to Optional.Absent, so callers set
 * only the criteria they need. Unset fields are left out of the request. The range fields and the
 * single check-in, check-out and destination fields are separate, each set on its own.
 */
package type

import com.apollographql.apollo3.api.Optional

data class AccommodationDealRequest(
  val checkInDateRange: Optional<DateRange?> = Optional.Absent,
  val checkOutDateRange: Optional<DateRange?> = Optional.Absent,
  val durationDays: Optional<NumberRange?> = Optional.Absent,
  val destinations: Optional<List<GeoNodeId?>?> = Optional.Absent,
  val roomRequest: Optional<RoomRequest?> = Optional.Absent,
  val maxResults: Optional<Int?> = Optional.Absent,
  val filters: Optional<AccommodationDealFilters?> = Optional.Absent,
  val checkInDate: Optional<String?> = Optional.Absent,
  val checkOutDate: Optional<String?> = Optional.Absent,
  val destination: Optional<GeoNodeId?> = Optional.Absent,
)
