/*
 * Holds no known values: the schema list is empty and safeValueOf returns UNKNOWN__ for every
 * input string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class NonEssentialProductsThemeType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NonEssentialProductsThemeType", listOf())

    fun safeValueOf(rawValue: String): NonEssentialProductsThemeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
