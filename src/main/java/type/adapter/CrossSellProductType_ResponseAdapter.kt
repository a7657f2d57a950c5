/*
 * Converts CrossSellProductType to and from the JSON string form: parsing resolves through
 * safeValueOf, and serializing writes rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CrossSellProductType

object CrossSellProductType_ResponseAdapter : Adapter<CrossSellProductType> {
  /**
   * A JSON null fails at !! with NullPointerException, and any non-null string is passed to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CrossSellProductType = CrossSellProductType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CrossSellProductType
  ) {
    writer.value(value.rawValue)
  }
}
