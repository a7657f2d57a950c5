/*
 * Reads a BoardType from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BoardType

object BoardType_ResponseAdapter : Adapter<BoardType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BoardType = BoardType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoardType,
  ) {
    // Only a bare value is written; the enclosing name or array is the caller's job.
    writer.value(value.rawValue)
  }
}
