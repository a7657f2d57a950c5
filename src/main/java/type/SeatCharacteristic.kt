/*
 * Maps raw strings to constants; UNKNOWN__ is the only constant, so every lookup returns it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SeatCharacteristic(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SeatCharacteristic", listOf())

    fun safeValueOf(rawValue: String): SeatCharacteristic = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
