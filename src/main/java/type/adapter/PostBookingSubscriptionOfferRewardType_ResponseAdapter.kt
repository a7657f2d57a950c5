/*
 * Moves PostBookingSubscriptionOfferRewardType between its enum form and the JSON string the
 * GraphQL API uses.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PostBookingSubscriptionOfferRewardType

public object PostBookingSubscriptionOfferRewardType_ResponseAdapter :
    Adapter<PostBookingSubscriptionOfferRewardType> {
  /**
   * Reads a string and looks it up with safeValueOf; the !! throws on a null token.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostBookingSubscriptionOfferRewardType = PostBookingSubscriptionOfferRewardType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBookingSubscriptionOfferRewardType,
  ) {
    // Writes rawValue as the JSON value.
    writer.value(value.rawValue)
  }
}
