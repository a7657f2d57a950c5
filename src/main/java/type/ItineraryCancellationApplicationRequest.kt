/*
 * Immutable request that pairs an email with a numeric booking id, with value-based equality,
 * hashing and text form.
 */
package type

class ItineraryCancellationApplicationRequest(
  val email: String,
  val bookingId: kotlin.Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItineraryCancellationApplicationRequest) return false
    if (email != other.email) return false
    if (bookingId != other.bookingId) return false
    return true
  }

  override fun hashCode(): Int {
    // Example: with bookingId 5, whose Long hash is 5, the result is 31 times the email hash plus
    // 5.
    var result = email.hashCode()
    result = 31 * result + bookingId.hashCode()
    return result
  }

  override fun toString(): String = "ItineraryCancellationApplicationRequest(email=${ email }, bookingId=${ bookingId })"
}
