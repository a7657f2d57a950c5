/*
 * Maps server strings to SegmentTypeIndex; UNKNOWN__ is its only constant, so safeValueOf returns
 * UNKNOWN__ for any input.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SegmentTypeIndex(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SegmentTypeIndex", listOf())

    fun safeValueOf(rawValue: String): SegmentTypeIndex = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
