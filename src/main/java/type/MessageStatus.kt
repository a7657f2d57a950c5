/*
 * Holds no known values: the schema list is empty and safeValueOf always returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class MessageStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MessageStatus", listOf())

    fun safeValueOf(rawValue: String): MessageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
