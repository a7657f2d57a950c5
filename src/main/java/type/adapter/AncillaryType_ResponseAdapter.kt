/*
 * Turns a JSON string into an AncillaryType with safeValueOf, and turns an AncillaryType back into
 * its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AncillaryType

object AncillaryType_ResponseAdapter : Adapter<AncillaryType> {
  /**
   * The reader must sit on a string value. A null there fails the !! assertion.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncillaryType = AncillaryType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillaryType,
  ) {
    writer.value(value.rawValue)
  }
}
