/*
 * Resolves wire strings by rawValue; UNKNOWN__ is the sole constant, so each lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PurchasedQuantity(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PurchasedQuantity", listOf())

    fun safeValueOf(rawValue: String): PurchasedQuantity = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
