/*
 * Maps AncillaryProductType between a JSON string and the enum: the string is resolved with
 * safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AncillaryProductType

object AncillaryProductType_ResponseAdapter : Adapter<AncillaryProductType> {
  /**
   * Exactly one string token is consumed. A null token fails on the !! with NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncillaryProductType = AncillaryProductType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillaryProductType,
  ) {
    writer.value(value.rawValue)
  }
}
