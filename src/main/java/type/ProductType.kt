/*
 * Maps product kinds between wire strings and constants.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ProductType(
  val rawValue: String,
) {
  ACCOMMODATION("ACCOMMODATION"),
  ITINERARY("ITINERARY"),
  ITINERARY_PRICE_FREEZE("ITINERARY_PRICE_FREEZE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductType", listOf("ACCOMMODATION", "ITINERARY", "ITINERARY_PRICE_FREEZE"))

    /**
     * "ITINERARY_PRICE_FREEZE" gives ITINERARY_PRICE_FREEZE, not ITINERARY, because matching
     * compares whole strings; unlisted values give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
