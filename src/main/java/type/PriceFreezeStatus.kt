/*
 * Maps raw strings to constants; with UNKNOWN__ the only constant, every input resolves to it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PriceFreezeStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PriceFreezeStatus", listOf())

    fun safeValueOf(rawValue: String): PriceFreezeStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
