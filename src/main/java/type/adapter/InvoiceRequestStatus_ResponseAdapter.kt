/*
 * Moves InvoiceRequestStatus between the enum and its JSON string. fromJson consumes one string
 * token and resolves it through InvoiceRequestStatus.safeValueOf, and toJson writes the value's
 * rawValue as a single JSON string.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.InvoiceRequestStatus

object InvoiceRequestStatus_ResponseAdapter : Adapter<InvoiceRequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceRequestStatus {
    // The !! turns a null string token into a NullPointerException instead of passing null on.
    return InvoiceRequestStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceRequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
