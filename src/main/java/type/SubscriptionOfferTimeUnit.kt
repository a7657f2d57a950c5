/*
 * Maps server strings to SubscriptionOfferTimeUnit; with an empty known-value list and UNKNOWN__
 * as the only constant, every lookup returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferTimeUnit(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferTimeUnit", listOf())

    fun safeValueOf(rawValue: String): SubscriptionOfferTimeUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
