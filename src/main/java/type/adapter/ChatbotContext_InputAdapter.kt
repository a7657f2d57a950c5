/*
 * Serializes a ChatbotContext whose three fields are all Optional: each is written only when
 * Present, so an Absent field leaves its name out of the JSON entirely. Reading one from JSON
 * throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.ChatbotContext

object ChatbotContext_InputAdapter : Adapter<ChatbotContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatbotContext =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatbotContext,
  ) {
    // The check guards both the name and the value: present() unwraps Optional.Present, so an
    // Absent field must never reach it, and a name written without a value would leave the object
    // malformed.
    if (value.bookingId is Optional.Present) {
      writer.name("bookingId")
      LongAdapter.present().toJson(writer, customScalarAdapters, value.bookingId)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.customParams is Optional.Present) {
      writer.name("customParams")
      // Builds the writer for a list of objects: each element goes through
      // ChatbotCustomParams_InputAdapter wrapped by obj(), and list() puts the elements in a JSON
      // array.
      ChatbotCustomParams_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.customParams)
    }
  }
}
