/*
 * Holds no known values: the schema list is empty and safeValueOf returns UNKNOWN__ for every
 * input string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class BaggageApplicationLevel(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BaggageApplicationLevel", listOf())

    fun safeValueOf(rawValue: String): BaggageApplicationLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
