/*
 * Holds no known values: the EnumType list is empty and safeValueOf can only return UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AccommodationType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccommodationType", listOf())

    fun safeValueOf(rawValue: String): AccommodationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
