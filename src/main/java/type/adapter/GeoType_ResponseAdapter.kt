/*
 * Encodes GeoType as a JSON string and decodes it back. Decoding reads the next string and
 * resolves it with GeoType.safeValueOf, and encoding writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.GeoType

object GeoType_ResponseAdapter : Adapter<GeoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoType {
    // If nextString yields null, the !! throws NullPointerException instead of returning a value.
    return GeoType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoType,
  ) {
    writer.value(value.rawValue)
  }
}
