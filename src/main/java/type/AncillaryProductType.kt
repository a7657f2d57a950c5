/*
 * Maps the GraphQL enum's raw strings to constants; UNKNOWN__ is the only one, so every lookup
 * returns it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AncillaryProductType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AncillaryProductType", listOf())

    fun safeValueOf(rawValue: String): AncillaryProductType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
