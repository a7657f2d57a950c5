/*
 * Converts the FeeSelected enum to and from its JSON string form. fromJson reads one string token
 * and maps it through FeeSelected.safeValueOf, and toJson writes the constant's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.FeeSelected

object FeeSelected_ResponseAdapter : Adapter<FeeSelected> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeSelected {
    // The !! turns a null from nextString into a NullPointerException before any lookup.
    return FeeSelected.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeeSelected,
  ) {
    writer.value(value.rawValue)
  }
}
