/*
 * Reads an AncillaryFlowType from a JSON string through safeValueOf and writes one back as its
 * rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AncillaryFlowType

object AncillaryFlowType_ResponseAdapter : Adapter<AncillaryFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncillaryFlowType = AncillaryFlowType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillaryFlowType,
  ) {
    // A bare JSON string is written, so the caller must already have written the field name or
    // opened an array.
    writer.value(value.rawValue)
  }
}
