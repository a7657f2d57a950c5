/*
 * Maps the PurchasedQuantity enum to and from its GraphQL string form: incoming strings go through
 * safeValueOf, and outgoing values are written as rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PurchasedQuantity

object PurchasedQuantity_ResponseAdapter : Adapter<PurchasedQuantity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchasedQuantity = PurchasedQuantity.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchasedQuantity
  ) {
    // Writes a bare string value, so the caller must already have written the field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
