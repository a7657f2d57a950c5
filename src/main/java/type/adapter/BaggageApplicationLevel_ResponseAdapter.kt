/*
 * Converts BaggageApplicationLevel between JSON and the enum: fromJson feeds the read string to
 * safeValueOf, and toJson emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BaggageApplicationLevel

object BaggageApplicationLevel_ResponseAdapter : Adapter<BaggageApplicationLevel> {
  /**
   * The !! turns a null string from nextString into a NullPointerException, so null values need a
   * nullable() wrapper.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaggageApplicationLevel = BaggageApplicationLevel.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaggageApplicationLevel,
  ) {
    writer.value(value.rawValue)
  }
}
