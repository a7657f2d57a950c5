/*
 * Declares only the fallback constant, so safeValueOf maps any string, known or not, to UNKNOWN__
 * every time.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class MembershipStandaloneResponseStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MembershipStandaloneResponseStatus", listOf())

    fun safeValueOf(rawValue: String): MembershipStandaloneResponseStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
