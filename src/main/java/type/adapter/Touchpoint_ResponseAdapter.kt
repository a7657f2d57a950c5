/*
 * Converts Touchpoint between its enum form and a JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.Touchpoint

public object Touchpoint_ResponseAdapter : Adapter<Touchpoint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Touchpoint {
    val rawValue = reader.nextString()!!
    return Touchpoint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Touchpoint
  ) {
    // Writes only the value; the caller writes any field name first with writer.name.
    writer.value(value.rawValue)
  }
}
