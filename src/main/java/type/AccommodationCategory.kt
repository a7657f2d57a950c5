/*
 * Maps accommodation star categories between their GraphQL wire strings and constants.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AccommodationCategory(
  val rawValue: String,
) {
  ONE_STAR("ONE_STAR"),
  TWO_STARS("TWO_STARS"),
  THREE_STARS("THREE_STARS"),
  FOUR_STARS("FOUR_STARS"),
  FIVE_STARS("FIVE_STARS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccommodationCategory", listOf("ONE_STAR", "TWO_STARS", "THREE_STARS", "FOUR_STARS", "FIVE_STARS"))

    /**
     * Matching is exact and case-sensitive: "THREE_STARS" gives THREE_STARS, while an unlisted
     * string such as "SIX_STARS" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AccommodationCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
