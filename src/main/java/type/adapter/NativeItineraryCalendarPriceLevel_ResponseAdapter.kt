/*
 * Converts NativeItineraryCalendarPriceLevel to and from one JSON string. An incoming string is
 * resolved through safeValueOf, and an outgoing level is written as its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NativeItineraryCalendarPriceLevel

public object NativeItineraryCalendarPriceLevel_ResponseAdapter :
    Adapter<NativeItineraryCalendarPriceLevel> {
  /**
   * A JSON null throws at the !! before any lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NativeItineraryCalendarPriceLevel = NativeItineraryCalendarPriceLevel.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NativeItineraryCalendarPriceLevel,
  ) {
    writer.value(value.rawValue)
  }
}
