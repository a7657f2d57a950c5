/*
 * Pairs a Double amount with a currency string as an input value.
 */
package type

class MoneyRequest(
  val amount: Double,
  val currency: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoneyRequest) return false
    // compareTo gives a total order, so 0.0 and -0.0 are unequal here and NaN equals NaN, which
    // matches Double.hashCode.
    if (amount.compareTo(other.amount) != 0) return false
    if (currency != other.currency) return false
    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

  override fun toString(): String = "MoneyRequest(amount=$amount, currency=$currency)"
}
