/*
 * Maps the GraphQL enum's raw strings to constants; with UNKNOWN__ the only one, every input
 * resolves to it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class CrossSellProductType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CrossSellProductType", listOf())

    fun safeValueOf(rawValue: String): CrossSellProductType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
