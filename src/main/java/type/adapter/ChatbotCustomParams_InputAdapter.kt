/*
 * Serializes ChatbotCustomParams, the element type of ChatbotContext's customParams list; its
 * toJson writes no names or values, and fromJson always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChatbotCustomParams

object ChatbotCustomParams_InputAdapter : Adapter<ChatbotCustomParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatbotCustomParams =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotCustomParams,
  ) {
  }
}
