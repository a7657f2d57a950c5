/*
 * Turns TripType into its rawValue string for JSON output, and back from a string through
 * safeValueOf on input.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.TripType

public object TripType_ResponseAdapter : Adapter<TripType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TripType {
    // A null token is not tolerated here: the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return TripType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TripType
  ) {
    writer.value(value.rawValue)
  }
}
