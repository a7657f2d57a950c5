/*
 * Maps the interaction kinds the server can return to constants by their raw string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class InteractionType(
  val rawValue: String,
) {
  URL("URL"),
  FORM_REDIRECTION("FORM_REDIRECTION"),
  HTML("HTML"),
  JAVASCRIPT("JAVASCRIPT"),
  APPLE_PAY("APPLE_PAY"),
  GOOGLE_PAY("GOOGLE_PAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InteractionType", listOf("URL", "FORM_REDIRECTION", "HTML", "JAVASCRIPT", "APPLE_PAY", "GOOGLE_PAY"))

    /**
     * Linear search over the seven constants; an unrecognised kind returns UNKNOWN__, so a new
     * server value does not throw.
     */
    fun safeValueOf(rawValue: String): InteractionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
