/*
 * Immutable request that names a booking id, an email and a ChatbotChannel. Two instances are
 * equal only when all three match.
 */
package type

class JoinChatbotBookingSessionRequest(
  val bookingId: kotlin.Long,
  val email: String,
  val channel: ChatbotChannel
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JoinChatbotBookingSessionRequest) return false
    if (bookingId != other.bookingId) return false
    if (email != other.email) return false
    if (channel != other.channel) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order, multiplying by 31 at each step. Reordering the steps
    // changes the hash values but leaves equality unaffected.
    var result = bookingId.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + channel.hashCode()
    return result
  }

  override fun toString(): String = "JoinChatbotBookingSessionRequest(bookingId=${ bookingId }, email=${ email }, channel=${ channel })"
}
