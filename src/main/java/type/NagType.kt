/*
 * Maps raw strings to constants; with UNKNOWN__ the only constant, every input resolves to it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class NagType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NagType", listOf())

    fun safeValueOf(rawValue: String): NagType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
