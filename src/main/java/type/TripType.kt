/*
 * Maps server strings to TripType; UNKNOWN__ is the only constant, so every lookup lands on it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class TripType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TripType", listOf())

    fun safeValueOf(rawValue: String): TripType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
