/*
 * Maps the SubscriptionOfferPeriod enum to and from its GraphQL string form: fromJson resolves the
 * string via safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SubscriptionOfferPeriod

object SubscriptionOfferPeriod_ResponseAdapter : Adapter<SubscriptionOfferPeriod> {
  /**
   * Consumes one string token from the reader; a JSON null fails at the !! with a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionOfferPeriod = SubscriptionOfferPeriod.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionOfferPeriod
  ) {
    writer.value(value.rawValue)
  }
}
