/*
 * Carries an optional iata code and an optional geo node id, both defaulting to Absent.
 */
package type

import com.apollographql.apollo3.api.Optional

class LocationRequest(
  val iata: Optional<String?> = Optional.Absent,
  val geoNodeId: Optional<Int?> = Optional.Absent,
) {
  /**
   * Two requests are equal only when both Optional fields match, so two all-Absent requests are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocationRequest) return false
    if (iata != other.iata) return false
    if (geoNodeId != other.geoNodeId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = iata.hashCode()
    result = 31 * result + geoNodeId.hashCode()
    return result
  }

  override fun toString(): String = "LocationRequest(iata=$iata, geoNodeId=$geoNodeId)"
}
