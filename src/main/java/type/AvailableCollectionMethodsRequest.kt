/*
 * Holds a shopping id and an Optional shopping type for an input. The Optional has no default, so
 * callers must pass Absent or Present on purpose. Equality and hashing both combine the two
 * fields.
 */
package type

import com.apollographql.apollo3.api.Optional

public class AvailableCollectionMethodsRequest(
  public val shoppingId: String,
  shoppingType: Optional<ShoppingType>,
) {
  public val shoppingType: Optional<ShoppingType> = shoppingType

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AvailableCollectionMethodsRequest) {
      return false
    }
    if (this.shoppingId != other.shoppingId) return false
    if (this.shoppingType != other.shoppingType) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = shoppingId.hashCode()
    // Worked form: hash = 31 * shoppingId.hashCode() + shoppingType.hashCode().
    __result = 31 * __result + shoppingType.hashCode()
    return __result
  }

  override fun toString(): String =
      "AvailableCollectionMethodsRequest(shoppingId=$shoppingId, shoppingType=$shoppingType)"
}
