/*
 * Turns a JSON string into a MessageSemantic through safeValueOf and writes a MessageSemantic back
 * out as its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MessageSemantic

public object MessageSemantic_ResponseAdapter : Adapter<MessageSemantic> {
  /**
   * Null input is not accepted: the !! throws on a null token.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageSemantic = MessageSemantic.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageSemantic,
  ) {
    writer.value(value.rawValue)
  }
}
