/*
 * Holds no known values: the EnumType list is empty and safeValueOf can only return UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ChatbotTravellerTitle(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChatbotTravellerTitle", listOf())

    fun safeValueOf(rawValue: String): ChatbotTravellerTitle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
