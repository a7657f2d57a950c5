/*
 * Converts AncillariesRetailingType to and from JSON. fromJson reads one string and passes it to
 * safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AncillariesRetailingType

object AncillariesRetailingType_ResponseAdapter : Adapter<AncillariesRetailingType> {
  /**
   * If nextString yields null, the !! throws NullPointerException, so JSON nulls must be handled
   * by a nullable() wrapper first.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncillariesRetailingType = AncillariesRetailingType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillariesRetailingType,
  ) {
    writer.value(value.rawValue)
  }
}
