/*
 * Converts ChatbotTravellerTitle to and from its JSON string form: fromJson resolves the string
 * through safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChatbotTravellerTitle

object ChatbotTravellerTitle_ResponseAdapter : Adapter<ChatbotTravellerTitle> {
  /**
   * The !! makes a JSON null fail with NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatbotTravellerTitle = ChatbotTravellerTitle.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotTravellerTitle
  ) {
    writer.value(value.rawValue)
  }
}
