/*
 * Converts ancillary kinds between GraphQL wire strings and constants.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AncillaryType(
  val rawValue: String,
) {
  FARE_PLUS("FARE_PLUS"),
  INSURANCE("INSURANCE"),
  SUPPORT_PACK("SUPPORT_PACK"),
  FLEXIBLE_PRODUCTS("FLEXIBLE_PRODUCTS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AncillaryType", listOf("FARE_PLUS", "INSURANCE", "SUPPORT_PACK", "FLEXIBLE_PRODUCTS"))

    /**
     * Matching is exact, so a string outside the four known values, or in different casing, yields
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): AncillaryType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
