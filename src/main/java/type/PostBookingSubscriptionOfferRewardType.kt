/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every string, with an
 * empty schema list.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PostBookingSubscriptionOfferRewardType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PostBookingSubscriptionOfferRewardType", listOf())

    fun safeValueOf(rawValue: String): PostBookingSubscriptionOfferRewardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
