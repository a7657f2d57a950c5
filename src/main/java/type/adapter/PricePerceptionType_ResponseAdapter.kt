/*
 * Reads and writes the PricePerceptionType enum as a JSON string in Apollo operations.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PricePerceptionType

public object PricePerceptionType_ResponseAdapter : Adapter<PricePerceptionType> {
  /**
   * Looks the token's string up with safeValueOf; a null string makes the !! throw.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PricePerceptionType = PricePerceptionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricePerceptionType,
  ) {
    // Writes the enum's rawValue.
    writer.value(value.rawValue)
  }
}
