/*
 * Maps the GraphQL enum's raw strings to constants; with UNKNOWN__ the only constant, every input
 * resolves to it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ItineraryPriceFreezeRedemptionType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ItineraryPriceFreezeRedemptionType", listOf())

    fun safeValueOf(rawValue: String): ItineraryPriceFreezeRedemptionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
