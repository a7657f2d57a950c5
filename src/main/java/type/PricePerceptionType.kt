/*
 * Holds no known values: the EnumType list is empty and safeValueOf returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PricePerceptionType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PricePerceptionType", listOf())

    fun safeValueOf(rawValue: String): PricePerceptionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
