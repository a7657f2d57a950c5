/*
 * Maps MethodTypeCode to and from a JSON string. safeValueOf resolves the incoming text, and
 * rawValue is written on output.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MethodTypeCode

public object MethodTypeCode_ResponseAdapter : Adapter<MethodTypeCode> {
  /**
   * A null token throws at the !! rather than reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MethodTypeCode = MethodTypeCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MethodTypeCode,
  ) {
    writer.value(value.rawValue)
  }
}
