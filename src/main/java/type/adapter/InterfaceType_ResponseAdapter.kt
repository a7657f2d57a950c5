/*
 * Handles InterfaceType as a bare JSON string. Reading pulls the next string token and converts it
 * with InterfaceType.safeValueOf, and writing sends out rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.InterfaceType

object InterfaceType_ResponseAdapter : Adapter<InterfaceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterfaceType {
    // If the reader yields null, the !! throws NullPointerException and no InterfaceType is
    // produced.
    return InterfaceType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InterfaceType,
  ) {
    writer.value(value.rawValue)
  }
}
