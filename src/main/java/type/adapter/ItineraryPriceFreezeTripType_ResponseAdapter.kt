/*
 * Maps ItineraryPriceFreezeTripType between the enum and one JSON string. fromJson reads a string
 * and resolves it through safeValueOf, and toJson writes rawValue back.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ItineraryPriceFreezeTripType

public object ItineraryPriceFreezeTripType_ResponseAdapter : Adapter<ItineraryPriceFreezeTripType>
    {
  /**
   * Reading a null token fails at the !! instead of producing a null enum.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItineraryPriceFreezeTripType = ItineraryPriceFreezeTripType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItineraryPriceFreezeTripType,
  ) {
    writer.value(value.rawValue)
  }
}
