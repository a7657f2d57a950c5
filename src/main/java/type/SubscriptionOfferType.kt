/*
 * Maps server strings to SubscriptionOfferType; safeValueOf scans the constants and, as UNKNOWN__
 * is the only one, always returns UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferType", listOf())

    fun safeValueOf(rawValue: String): SubscriptionOfferType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
