/*
 * Maps server strings to TravellerAgeType; the known-value list is empty and safeValueOf returns
 * UNKNOWN__ for any input.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class TravellerAgeType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TravellerAgeType", listOf())

    fun safeValueOf(rawValue: String): TravellerAgeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
