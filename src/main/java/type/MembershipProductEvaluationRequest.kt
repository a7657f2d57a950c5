/*
 * Bundles a payment instrument token, card fields and a ShoppingInfo into one required input
 * value, with field-wise equality, hashing and string form.
 */
package type

class MembershipProductEvaluationRequest(
  val paymentInstrumentToken: String,
  val creditCardBin: String,
  val creditCardDate: String,
  val shoppingInfo: ShoppingInfo,
) {
  /**
   * The nested shoppingInfo check delegates to ShoppingInfo's own equals, so nested matching is
   * only as deep as that type defines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MembershipProductEvaluationRequest) return false
    if (paymentInstrumentToken != other.paymentInstrumentToken) return false
    if (creditCardBin != other.creditCardBin) return false
    if (creditCardDate != other.creditCardDate) return false
    if (shoppingInfo != other.shoppingInfo) return false
    return true
  }

  /**
   * The hash folds the four fields in the same order equals checks them, multiplying the running
   * value by 31 at each step.
   */
  override fun hashCode(): Int {
    var result = paymentInstrumentToken.hashCode()
    result = 31 * result + creditCardBin.hashCode()
    result = 31 * result + creditCardDate.hashCode()
    result = 31 * result + shoppingInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "MembershipProductEvaluationRequest(paymentInstrumentToken=$paymentInstrumentToken,"+
      " creditCardBin=$creditCardBin, creditCardDate=$creditCardDate, shoppingInfo=$shoppingInfo)"
}
