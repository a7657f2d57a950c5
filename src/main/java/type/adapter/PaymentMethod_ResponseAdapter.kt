/*
 * Handles JSON conversion for the PaymentMethod enum, one string per value.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PaymentMethod

public object PaymentMethod_ResponseAdapter : Adapter<PaymentMethod> {
  /**
   * Resolves the next string with safeValueOf; the !! throws if the reader yields null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod = PaymentMethod.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod,
  ) {
    // Writes the rawValue string.
    writer.value(value.rawValue)
  }
}
