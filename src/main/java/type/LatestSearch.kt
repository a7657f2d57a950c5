/*
 * Holds one search's airport codes, dates, timestamp and adult count as an input value. Equality
 * and hashing go field by field, so equal searches collapse in sets and map keys.
 */
package type

import com.apollographql.apollo3.api.Optional

class LatestSearch(
  val originIata: String,
  val destinationIata: String,
  val departureDate: String,
  val arrivalDate: Optional<String?>,
  val timestamp: Optional<kotlin.Long?>,
  val numAdults: Optional<Int?>,
) {
  /**
   * Equality checks all six fields in declaration order. Optional fields use their own equals, so
   * Absent and a present null are distinct values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LatestSearch) return false
    if (originIata != other.originIata) return false
    if (destinationIata != other.destinationIata) return false
    if (departureDate != other.departureDate) return false
    if (arrivalDate != other.arrivalDate) return false
    if (timestamp != other.timestamp) return false
    if (numAdults != other.numAdults) return false
    return true
  }

  /**
   * The hash folds the same six fields with a factor of 31, so equal objects get equal codes.
   * Overflow simply wraps in Int.
   */
  override fun hashCode(): Int {
    var result = originIata.hashCode()
    result = 31 * result + destinationIata.hashCode()
    result = 31 * result + departureDate.hashCode()
    result = 31 * result + arrivalDate.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + numAdults.hashCode()
    return result
  }

  override fun toString(): String =
      "LatestSearch(originIata=$originIata, destinationIata=$destinationIata,"+
      " departureDate=$departureDate, arrivalDate=$arrivalDate, timestamp=$timestamp, numAdults=$numAdults)"
}
