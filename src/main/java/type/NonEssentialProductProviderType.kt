/*
 * Declares only the fallback constant, so safeValueOf maps any string, known or not, to UNKNOWN__
 * every time.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class NonEssentialProductProviderType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NonEssentialProductProviderType", listOf())

    fun safeValueOf(rawValue: String): NonEssentialProductProviderType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
