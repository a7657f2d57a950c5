/*
 * Reads PaymentDetailsType from, and writes it to, its JSON string representation.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PaymentDetailsType

public object PaymentDetailsType_ResponseAdapter : Adapter<PaymentDetailsType> {
  /**
   * A null token makes the !! throw; any other string is resolved through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentDetailsType = PaymentDetailsType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentDetailsType,
  ) {
    // The value is written as its rawValue.
    writer.value(value.rawValue)
  }
}
