/*
 * Serializes a ChatbotText input into GraphQL variables JSON as five required fields in a fixed
 * order. Reading is refused because the type only travels from client to server.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.ChatbotText

object ChatbotText_InputAdapter : Adapter<ChatbotText> {
  /**
   * Any attempt to parse this type from a response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatbotText = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotText
  ) {
    // Only name/value pairs are written here, with no beginObject call, so the caller must already
    // have opened the enclosing object.
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("channel")
    ChatbotChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("context")
    // obj() puts the nested context fields inside their own begin/end object.
    ChatbotContext_InputAdapter.obj().toJson(writer, customScalarAdapters, value.context)
  }
}
