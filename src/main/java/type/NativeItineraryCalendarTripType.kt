/*
 * Resolves wire strings to constants by rawValue; since UNKNOWN__ is the sole constant, each
 * lookup yields UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class NativeItineraryCalendarTripType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NativeItineraryCalendarTripType", listOf())

    fun safeValueOf(rawValue: String): NativeItineraryCalendarTripType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
