/*
 * Maps server strings to SubscriptionOfferPeriod; the EnumType lists no known values, and
 * safeValueOf returns UNKNOWN__ whatever string it gets.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferPeriod(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferPeriod", listOf())

    fun safeValueOf(rawValue: String): SubscriptionOfferPeriod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
