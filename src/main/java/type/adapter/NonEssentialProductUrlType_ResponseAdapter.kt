/*
 * Reads and writes NonEssentialProductUrlType as a JSON string for Apollo operations.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NonEssentialProductUrlType

public object NonEssentialProductUrlType_ResponseAdapter :
    Adapter<NonEssentialProductUrlType> {
  /**
   * Takes the next string from the reader and resolves it with safeValueOf; the !! fails if no
   * string is returned.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NonEssentialProductUrlType = NonEssentialProductUrlType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NonEssentialProductUrlType,
  ) {
    // The outgoing form is just rawValue.
    writer.value(value.rawValue)
  }
}
