/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ConversationStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ConversationStatus", listOf())

    fun safeValueOf(rawValue: String): ConversationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
