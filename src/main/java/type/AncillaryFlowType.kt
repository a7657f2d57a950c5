/*
 * Declares only the fallback constant, so safeValueOf maps any string, known or not, to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AncillaryFlowType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AncillaryFlowType", listOf())

    fun safeValueOf(rawValue: String): AncillaryFlowType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
