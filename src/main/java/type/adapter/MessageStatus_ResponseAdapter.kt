/*
 * Reads a MessageStatus from one JSON string via safeValueOf and writes it back as its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MessageStatus

public object MessageStatus_ResponseAdapter : Adapter<MessageStatus> {
  /**
   * A JSON null cannot map to a status; the !! throws on it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageStatus = MessageStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageStatus,
  ) {
    writer.value(value.rawValue)
  }
}
