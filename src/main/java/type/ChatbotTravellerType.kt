/*
 * Resolves wire strings to constants by rawValue; since UNKNOWN__ is the sole constant, each
 * lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ChatbotTravellerType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChatbotTravellerType", listOf())

    fun safeValueOf(rawValue: String): ChatbotTravellerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
