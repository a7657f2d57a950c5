/*
 * Maps the redirect kind from its wire string; only "IFRAME" is known, every other string resolves
 * to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class RedirectType(
  val rawValue: String,
) {
  IFRAME("IFRAME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RedirectType", listOf("IFRAME"))

    fun safeValueOf(rawValue: String): RedirectType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
