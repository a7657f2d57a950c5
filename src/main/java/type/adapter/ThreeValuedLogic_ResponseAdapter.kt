/*
 * Serializes ThreeValuedLogic as a JSON string: on input the raw text is read and passed to
 * safeValueOf, and on output rawValue is written.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ThreeValuedLogic

public object ThreeValuedLogic_ResponseAdapter : Adapter<ThreeValuedLogic> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ThreeValuedLogic {
    // Fails with NullPointerException through the !! if nextString yields null.
    val rawValue = reader.nextString()!!
    return ThreeValuedLogic.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ThreeValuedLogic
  ) {
    writer.value(value.rawValue)
  }
}
