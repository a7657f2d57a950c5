/*
 * Resolves wire strings by rawValue; UNKNOWN__ is the sole constant, so each lookup yields it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ContactType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactType", listOf())

    fun safeValueOf(rawValue: String): ContactType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
