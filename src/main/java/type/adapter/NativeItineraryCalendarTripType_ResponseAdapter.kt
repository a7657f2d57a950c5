/*
 * Converts NativeItineraryCalendarTripType values to and from the plain JSON strings used for this
 * GraphQL enum.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NativeItineraryCalendarTripType

public object NativeItineraryCalendarTripType_ResponseAdapter : Adapter<NativeItineraryCalendarTripType> {
  /**
   * Reads the next token as a string and maps it with safeValueOf; the !! throws if the reader
   * returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NativeItineraryCalendarTripType = NativeItineraryCalendarTripType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NativeItineraryCalendarTripType,
  ) {
    // Writes the enum's rawValue as the string.
    writer.value(value.rawValue)
  }
}
