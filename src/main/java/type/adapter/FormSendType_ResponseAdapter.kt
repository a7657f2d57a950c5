/*
 * Lets FormSendType travel as a plain JSON string. It reads one string token and hands it to
 * FormSendType.safeValueOf, and it writes the enum's rawValue. The object holds no state, so one
 * instance serves every call.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.FormSendType

object FormSendType_ResponseAdapter : Adapter<FormSendType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormSendType {
    return FormSendType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FormSendType,
  ) {
    writer.value(value.rawValue)
  }
}
