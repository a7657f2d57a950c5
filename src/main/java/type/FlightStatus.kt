/*
 * Resolves wire strings by rawValue; UNKNOWN__ is the sole constant, so each lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class FlightStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FlightStatus", listOf())

    fun safeValueOf(rawValue: String): FlightStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
