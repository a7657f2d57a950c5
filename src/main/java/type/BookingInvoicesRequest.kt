/*
 * Identifies a booking by its Long id and an email for an invoices request. Two requests are equal
 * only when both the id and the email match.
 */
package type

public class BookingInvoicesRequest(
  public val bookingId: kotlin.Long,
  public val email: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BookingInvoicesRequest) {
      return false
    }
    if (this.bookingId != other.bookingId) return false
    if (this.email != other.email) return false
    return true
  }

  override fun hashCode(): Int {
    // Long.hashCode() XORs the high and low 32 bits of the id, then the email hash is folded in
    // with a multiplier of 31.
    var __result = bookingId.hashCode()
    __result = 31 * __result + email.hashCode()
    return __result
  }

  override fun toString(): String = "BookingInvoicesRequest(bookingId=$bookingId, email=$email)"
}
