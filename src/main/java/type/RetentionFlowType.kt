/*
 * Declares only the fallback constant, so safeValueOf maps any string to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class RetentionFlowType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RetentionFlowType", listOf())

    fun safeValueOf(rawValue: String): RetentionFlowType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
