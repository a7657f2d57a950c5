/*
 * Resolves wire strings by rawValue; UNKNOWN__ is the sole constant, so each lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class BoardType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoardType", listOf())

    fun safeValueOf(rawValue: String): BoardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
