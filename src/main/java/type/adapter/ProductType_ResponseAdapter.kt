/*
 * Maps the ProductType enum to and from its GraphQL string form: fromJson reads a string and
 * resolves it with safeValueOf, and toJson writes the enum's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ProductType

object ProductType_ResponseAdapter : Adapter<ProductType> {
  /**
   * If the JSON value is null, nextString returns null and the !! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductType
      = ProductType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductType
  ) {
    writer.value(value.rawValue)
  }
}
