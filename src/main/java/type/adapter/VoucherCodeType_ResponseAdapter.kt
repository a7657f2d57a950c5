/*
 * Reads VoucherCodeType from a JSON string through safeValueOf and writes it as rawValue, holding
 * no state between calls.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.VoucherCodeType

public object VoucherCodeType_ResponseAdapter : Adapter<VoucherCodeType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VoucherCodeType {
    // The !! throws NullPointerException if the reader hands back null.
    val rawValue = reader.nextString()!!
    return VoucherCodeType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoucherCodeType
  ) {
    writer.value(value.rawValue)
  }
}
