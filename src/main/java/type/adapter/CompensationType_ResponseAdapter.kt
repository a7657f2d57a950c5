/*
 * Converts CompensationType between the enum and a JSON string: safeValueOf on the way in,
 * rawValue on the way out.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CompensationType

object CompensationType_ResponseAdapter : Adapter<CompensationType> {
  /**
   * Because of !!, a null token in the JSON throws NullPointerException instead of reaching
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompensationType = CompensationType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompensationType
  ) {
    writer.value(value.rawValue)
  }
}
