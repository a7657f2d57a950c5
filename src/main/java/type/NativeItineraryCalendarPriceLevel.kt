/*
 * Holds no known values: the EnumType list is empty and safeValueOf can only ever return
 * UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class NativeItineraryCalendarPriceLevel(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NativeItineraryCalendarPriceLevel", listOf())

    fun safeValueOf(rawValue: String): NativeItineraryCalendarPriceLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
