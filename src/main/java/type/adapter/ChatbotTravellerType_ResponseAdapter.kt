/*
 * Maps ChatbotTravellerType between the enum and a JSON string. safeValueOf handles reading, and
 * writing emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChatbotTravellerType

object ChatbotTravellerType_ResponseAdapter : Adapter<ChatbotTravellerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatbotTravellerType = ChatbotTravellerType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotTravellerType
  ) {
    // A bare value is written with no name, so the caller must already have written the field
    // name.
    writer.value(value.rawValue)
  }
}
