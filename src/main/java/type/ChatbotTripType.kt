/*
 * Declares only the fallback constant, so safeValueOf maps any string to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ChatbotTripType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChatbotTripType", listOf())

    fun safeValueOf(rawValue: String): ChatbotTripType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
