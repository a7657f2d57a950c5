/*
 * Holds one shopping cart id as an input value; equality, hashing and the text form all depend
 * only on that string.
 */
package type

public class AncillariesRetailingEvaluationRequest(
  public val shoppingCartId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AncillariesRetailingEvaluationRequest) {
      return false
    }
    if (this.shoppingCartId != other.shoppingCartId) return false
    return true
  }

  /**
   * Equal ids give equal hashes, which keeps the equals contract.
   */
  override fun hashCode(): Int = shoppingCartId.hashCode()

  override fun toString(): String = "AncillariesRetailingEvaluationRequest(shoppingCartId=$shoppingCartId)"
}
