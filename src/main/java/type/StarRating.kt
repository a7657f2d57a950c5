/*
 * Maps server strings to StarRating; UNKNOWN__ is the sole constant, so safeValueOf yields it for
 * every string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class StarRating(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StarRating", listOf())

    fun safeValueOf(rawValue: String): StarRating = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
