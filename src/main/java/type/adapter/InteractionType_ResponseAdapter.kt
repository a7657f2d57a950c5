/*
 * Serializes InteractionType as a JSON string in both directions. Parsing reads one string token
 * and resolves it with InteractionType.safeValueOf, and writing outputs the constant's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.InteractionType

object InteractionType_ResponseAdapter : Adapter<InteractionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionType {
    // A null from nextString is rejected by the !! with a NullPointerException before safeValueOf
    // runs.
    return InteractionType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InteractionType,
  ) {
    writer.value(value.rawValue)
  }
}
