/*
 * Holds no known values: the schema list is empty and safeValueOf always returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SeatType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SeatType", listOf())

    fun safeValueOf(rawValue: String): SeatType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
