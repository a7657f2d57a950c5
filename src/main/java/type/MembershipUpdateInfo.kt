/*
 * Wraps a single required offerId whose string value alone decides equality, hash code and printed
 * form.
 */
package type

class MembershipUpdateInfo(
  val offerId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MembershipUpdateInfo) return false
    if (offerId != other.offerId) return false
    return true
  }

  override fun hashCode(): Int = offerId.hashCode()

  override fun toString(): String = "MembershipUpdateInfo(offerId=$offerId)"
}
