/*
 * Converts ChatbotChannel to and from its raw JSON string, working in both directions, unlike the
 * input adapters here.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChatbotChannel

object ChatbotChannel_ResponseAdapter : Adapter<ChatbotChannel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatbotChannel {
    // The !! throws when nextString returns null; unrecognised strings do not fail but become
    // UNKNOWN__ through safeValueOf, and toJson writes back whatever rawValue the constant holds.
    val rawValue = reader.nextString()!!
    return ChatbotChannel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotChannel
  ) {
    writer.value(value.rawValue)
  }
}
