/*
 * Converts PriceFreezeStatus between the enum and its JSON string value.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PriceFreezeStatus

public object PriceFreezeStatus_ResponseAdapter : Adapter<PriceFreezeStatus> {
  /**
   * The next string token is resolved with safeValueOf, and the !! throws if it is null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceFreezeStatus = PriceFreezeStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceFreezeStatus,
  ) {
    // Emits rawValue as a string.
    writer.value(value.rawValue)
  }
}
