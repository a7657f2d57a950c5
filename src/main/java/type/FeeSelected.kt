/*
 * Holds no known values: the EnumType list is empty and safeValueOf returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class FeeSelected(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FeeSelected", listOf())

    fun safeValueOf(rawValue: String): FeeSelected = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
