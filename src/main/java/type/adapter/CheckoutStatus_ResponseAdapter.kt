/*
 * Reads CheckoutStatus from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CheckoutStatus

object CheckoutStatus_ResponseAdapter : Adapter<CheckoutStatus> {
  /**
   * nextString() returns a nullable value, and !! turns a JSON null into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutStatus = CheckoutStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutStatus
  ) {
    writer.value(value.rawValue)
  }
}
