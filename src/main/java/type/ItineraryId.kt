/*
 * Immutable pair of an email and a string id. Two instances are equal only when both strings
 * match, and hashCode combines the same two strings.
 */
package type

class ItineraryId(
  val email: String,
  val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItineraryId) return false
    if (email != other.email) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String = "ItineraryId(email=${ email }, id=${ id })"
}
