/*
 * Reads and writes ConversationStatus as a plain JSON string, using safeValueOf when parsing and
 * rawValue when serializing.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ConversationStatus

object ConversationStatus_ResponseAdapter : Adapter<ConversationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationStatus = ConversationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationStatus
  ) {
    // Only the value is emitted, so the surrounding object adapter must have written the field
    // name first.
    writer.value(value.rawValue)
  }
}
