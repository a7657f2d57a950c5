/*
 * Reads and writes MessageType as a single JSON string. The string is resolved through
 * safeValueOf, and rawValue is written out.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MessageType

public object MessageType_ResponseAdapter : Adapter<MessageType> {
  /**
   * nextString() returning null triggers the !! exception.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageType = MessageType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageType,
  ) {
    writer.value(value.rawValue)
  }
}
