/*
 * Maps two-letter method codes from their wire strings to constants.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class MethodTypeCode(
  val rawValue: String,
) {
  VI("VI"),
  AX("AX"),
  MD("MD"),
  CA("CA"),
  DC("DC"),
  JC("JC"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MethodTypeCode", listOf("VI", "AX", "MD", "CA", "DC", "JC"))

    /**
     * "VI" gives VI, while "vi" or any unlisted code gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MethodTypeCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
