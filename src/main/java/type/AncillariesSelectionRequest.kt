/*
 * Carries optional lists of seat, cabin bag and baggage requests, each defaulting to
 * Optional.Absent. Equality and hashing compare all three fields in declaration order.
 */
package type

import com.apollographql.apollo3.api.Optional

public class AncillariesSelectionRequest(
  seats: Optional<List<PassengerSeatsSelectionRequest>?> = Optional.Absent,
  cabinBags: Optional<List<CabinBagsRequest>?> = Optional.Absent,
  baggage: Optional<List<BaggageRequest>?> = Optional.Absent,
) {
  /**
   * Optional.Absent means the field is not given at all, and it is not equal to
   * Optional.Present(null), which gives an explicit null.
   */
  public val seats: Optional<List<PassengerSeatsSelectionRequest>?> = seats

  public val cabinBags: Optional<List<CabinBagsRequest>?> = cabinBags

  public val baggage: Optional<List<BaggageRequest>?> = baggage

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AncillariesSelectionRequest) {
      return false
    }
    if (this.seats != other.seats) return false
    if (this.cabinBags != other.cabinBags) return false
    if (this.baggage != other.baggage) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash folds with 31: ((seats * 31) + cabinBags) * 31 + baggage, and it wraps silently on
    // Int overflow.
    var __result = seats.hashCode()
    __result = 31 * __result + cabinBags.hashCode()
    __result = 31 * __result + baggage.hashCode()
    return __result
  }

  override fun toString(): String =
      "AncillariesSelectionRequest(seats=$seats, cabinBags=$cabinBags, baggage=$baggage)"
}
