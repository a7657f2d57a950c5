/*
 * Resolves wire strings to constants by rawValue; since UNKNOWN__ is the sole constant, each
 * lookup yields UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class MembershipProductEvaluationCode(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MembershipProductEvaluationCode", listOf())

    fun safeValueOf(rawValue: String): MembershipProductEvaluationCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
