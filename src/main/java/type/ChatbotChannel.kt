/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ChatbotChannel(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChatbotChannel", listOf())

    fun safeValueOf(rawValue: String): ChatbotChannel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
