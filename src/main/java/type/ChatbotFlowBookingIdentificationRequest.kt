/*
 * Request holding a trip details token, the user's input and an Optional touchpoint, with equals,
 * hashCode and toString covering all three fields in declaration order.
 */
package type

import com.apollographql.apollo3.api.Optional

class ChatbotFlowBookingIdentificationRequest(
  val tripDetailsToken: String,
  val userInput: String,
  val touchpoint: Optional<String>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatbotFlowBookingIdentificationRequest) return false
    if (tripDetailsToken != other.tripDetailsToken) return false
    if (userInput != other.userInput) return false
    // Optional is compared by value, so an absent touchpoint never equals a present one, whatever
    // string that one holds.
    if (touchpoint != other.touchpoint) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tripDetailsToken.hashCode()
    result = 31 * result + userInput.hashCode()
    // The touchpoint's hash depends on whether it is absent or present, so the Optional wrapper
    // itself takes part in the hash, not just the inner string.
    result = 31 * result + touchpoint.hashCode()
    return result
  }

  override fun toString(): String =
      "ChatbotFlowBookingIdentificationRequest(tripDetailsToken=$tripDetailsToken, userInput=$userInput, touchpoint=$touchpoint)"
}
