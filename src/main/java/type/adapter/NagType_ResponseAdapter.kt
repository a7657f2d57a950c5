/*
 * Reads a NagType from a JSON string using safeValueOf and writes a NagType as its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NagType

public object NagType_ResponseAdapter : Adapter<NagType> {
  /**
   * Null tokens are rejected: the !! throws a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NagType = NagType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NagType,
  ) {
    writer.value(value.rawValue)
  }
}
