/*
 * Maps server strings to shopping types by exact, case-sensitive match: safeValueOf("BASKET_V2")
 * gives BASKET_V2, while "cart" or any unlisted string gives UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ShoppingType(
  val rawValue: String,
) {
  CART("CART"),
  BASKET_V2("BASKET_V2"),
  BASKET_V3("BASKET_V3"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ShoppingType", listOf("CART", "BASKET_V2", "BASKET_V3"))

    fun safeValueOf(rawValue: String): ShoppingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
