/*
 * Maps server strings to UpdateUserMembershipPlanAction; UNKNOWN__ is the only constant, so
 * safeValueOf returns it whether or not the string is recognised.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class UpdateUserMembershipPlanAction(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UpdateUserMembershipPlanAction", listOf())

    fun safeValueOf(rawValue: String): UpdateUserMembershipPlanAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
