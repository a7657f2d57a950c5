/*
 * Maps server strings to UpdateUserMembershipAction; no values are listed in its EnumType, and
 * safeValueOf gives UNKNOWN__ for any string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class UpdateUserMembershipAction(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UpdateUserMembershipAction", listOf())

    fun safeValueOf(rawValue: String): UpdateUserMembershipAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
