/*
 * Maps server strings to Touchpoint; UNKNOWN__ is the only constant, so every string resolves to
 * it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class Touchpoint(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Touchpoint", listOf())

    fun safeValueOf(rawValue: String): Touchpoint = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
