/*
 * Pairs a Long booking id with the buyer's email as one input value. Two values are equal only
 * when both fields match, and the hash is 31 * bookingId.hashCode() + buyerEmail.hashCode().
 */
package type

public class BookingAuth(
  public val bookingId: kotlin.Long,
  public val buyerEmail: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BookingAuth) {
      return false
    }
    if (this.bookingId != other.bookingId) return false
    if (this.buyerEmail != other.buyerEmail) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = bookingId.hashCode()
    __result = 31 * __result + buyerEmail.hashCode()
    return __result
  }

  override fun toString(): String = "BookingAuth(bookingId=$bookingId, buyerEmail=$buyerEmail)"
}
