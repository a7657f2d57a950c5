/*
 * Resolves wire strings by rawValue; since UNKNOWN__ is the sole constant, each lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class InsuranceUrlType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InsuranceUrlType", listOf())

    fun safeValueOf(rawValue: String): InsuranceUrlType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
