/*
 * Reads and writes SubscriptionOfferType as one JSON string; decoding goes through safeValueOf and
 * encoding emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SubscriptionOfferType

public object SubscriptionOfferType_ResponseAdapter : Adapter<SubscriptionOfferType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionOfferType {
    val rawValue = reader.nextString()!!
    return SubscriptionOfferType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionOfferType
  ) {
    // Only rawValue is written, as a bare value, so the caller must already have written any field
    // name.
    writer.value(value.rawValue)
  }
}
