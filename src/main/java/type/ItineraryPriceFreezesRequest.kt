/*
 * Immutable request that carries one customer email. Equality, hash and text form all come from
 * that single string.
 */
package type

class ItineraryPriceFreezesRequest(
  val customerEmail: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItineraryPriceFreezesRequest) return false
    if (customerEmail != other.customerEmail) return false
    return true
  }

  /**
   * Reuses the email's hash directly, which matches equals comparing only the email.
   */
  override fun hashCode(): Int = customerEmail.hashCode()

  override fun toString(): String = "ItineraryPriceFreezesRequest(customerEmail=${ customerEmail })"
}
