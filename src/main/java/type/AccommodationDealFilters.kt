/*
 * Optional filters for deal queries. A field left Absent is omitted from the serialized input,
 * while Present(null) sends an explicit null.
 */
package type

import com.apollographql.apollo3.api.Optional

data class AccommodationDealFilters(
  val minDiscount: Optional<Double?> = Optional.Absent,
  val minStars: Optional<Int?> = Optional.Absent,
  val minUserScore: Optional<Double?> = Optional.Absent,
  val maxDistanceFromCenter: Optional<Double?> = Optional.Absent,
)
