/*
 * Maps the payment method string; only "CREDITCARD" is known, so any other value, including
 * "CreditCard", resolves to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PaymentMethod(
  val rawValue: String,
) {
  CREDITCARD("CREDITCARD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentMethod", listOf("CREDITCARD"))

    fun safeValueOf(rawValue: String): PaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
