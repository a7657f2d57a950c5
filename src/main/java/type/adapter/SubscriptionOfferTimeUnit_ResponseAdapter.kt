/*
 * Maps SubscriptionOfferTimeUnit to and from a single JSON string: fromJson reads the string and
 * resolves it through safeValueOf, and toJson writes the constant's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SubscriptionOfferTimeUnit

public object SubscriptionOfferTimeUnit_ResponseAdapter : Adapter<SubscriptionOfferTimeUnit> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionOfferTimeUnit {
    // If the reader yields null, the !! throws NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return SubscriptionOfferTimeUnit.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionOfferTimeUnit
  ) {
    writer.value(value.rawValue)
  }
}
