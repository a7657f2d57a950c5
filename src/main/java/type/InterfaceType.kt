/*
 * Maps the interface kind from its wire string; only "NATIVE" is known, every other string becomes
 * UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class InterfaceType(
  val rawValue: String,
) {
  NATIVE("NATIVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InterfaceType", listOf("NATIVE"))

    fun safeValueOf(rawValue: String): InterfaceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
