/*
 * Converts ItineraryPriceFreezeRedemptionType to and from its JSON string form. Reading takes one
 * string token and resolves it with safeValueOf. Writing emits the enum's rawValue as a single
 * value.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ItineraryPriceFreezeRedemptionType

public object ItineraryPriceFreezeRedemptionType_ResponseAdapter :
    Adapter<ItineraryPriceFreezeRedemptionType> {
  /**
   * A JSON null token makes the !! throw a NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItineraryPriceFreezeRedemptionType = ItineraryPriceFreezeRedemptionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItineraryPriceFreezeRedemptionType,
  ) {
    writer.value(value.rawValue)
  }
}
