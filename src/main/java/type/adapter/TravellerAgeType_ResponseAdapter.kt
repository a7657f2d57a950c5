/*
 * Reads TravellerAgeType from a JSON string through safeValueOf and writes it back as its
 * rawValue; the adapter is a stateless singleton.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.TravellerAgeType

public object TravellerAgeType_ResponseAdapter : Adapter<TravellerAgeType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravellerAgeType {
    // The !! rejects a null string with NullPointerException, so safeValueOf only ever gets a
    // non-null String.
    val rawValue = reader.nextString()!!
    return TravellerAgeType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravellerAgeType
  ) {
    writer.value(value.rawValue)
  }
}
