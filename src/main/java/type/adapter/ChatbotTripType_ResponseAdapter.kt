/*
 * Maps ChatbotTripType to and from its JSON string: fromJson reads a string and resolves it with
 * safeValueOf, and toJson emits the enum's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChatbotTripType

object ChatbotTripType_ResponseAdapter : Adapter<ChatbotTripType> {
  /**
   * A JSON null reaches !! and throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatbotTripType = ChatbotTripType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotTripType
  ) {
    writer.value(value.rawValue)
  }
}
