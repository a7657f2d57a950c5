/*
 * Describes a calendar lookup between two geo nodes from a departure date, with a trip type,
 * optional passenger counts and an optional day span. All eight fields take part in equality and
 * hashing.
 */
package type

import com.apollographql.apollo3.api.Optional

/**
 * The geo nodes, date and trip type are required. Only the three passenger counts and the day span
 * are Optional and may be Absent.
 */
class NativeItineraryCalendarRequest(
  val originGeoNode: Int,
  val destinationGeoNode: Int,
  val departureDate: String,
  val tripType: NativeItineraryCalendarTripType,
  val adults: Optional<Int?>,
  val children: Optional<Int?>,
  val infants: Optional<Int?>,
  val calendarDaysFromDepartureDate: Optional<Int?>,
) {
  /**
   * Two requests differ as soon as any single field differs. tripType compares by its own equals,
   * and the Optional fields distinguish Absent from a present null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeItineraryCalendarRequest) return false
    if (originGeoNode != other.originGeoNode) return false
    if (destinationGeoNode != other.destinationGeoNode) return false
    if (departureDate != other.departureDate) return false
    if (tripType != other.tripType) return false
    if (adults != other.adults) return false
    if (children != other.children) return false
    if (infants != other.infants) return false
    if (calendarDaysFromDepartureDate != other.calendarDaysFromDepartureDate) return false
    return true
  }

  /**
   * The hash combines the eight fields in equals order with a factor of 31. For example,
   * originGeoNode 1 and destinationGeoNode 2 give 31*1+2 = 33 before departureDate is folded in.
   */
  override fun hashCode(): Int {
    var result = originGeoNode.hashCode()
    result = 31 * result + destinationGeoNode.hashCode()
    result = 31 * result + departureDate.hashCode()
    result = 31 * result + tripType.hashCode()
    result = 31 * result + adults.hashCode()
    result = 31 * result + children.hashCode()
    result = 31 * result + infants.hashCode()
    result = 31 * result + calendarDaysFromDepartureDate.hashCode()
    return result
  }

  override fun toString(): String =
      "NativeItineraryCalendarRequest(originGeoNode=$originGeoNode, destinationGeoNode=$destinationGeoNode,"+
      " departureDate=$departureDate, tripType=$tripType, adults=$adults, children=$children,"+
      " infants=$infants, calendarDaysFromDepartureDate=$calendarDaysFromDepartureDate)"
}
