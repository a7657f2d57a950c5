/*
 * Maps server strings to UserMembershipPerk; with UNKNOWN__ as the only constant, safeValueOf
 * returns UNKNOWN__ for every input.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class UserMembershipPerk(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UserMembershipPerk", listOf())

    fun safeValueOf(rawValue: String): UserMembershipPerk = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
