/*
 * Serializes a ProductIdRequest for sending; decoding one from JSON throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ProductIdRequest

object ProductIdRequest_InputAdapter : Adapter<ProductIdRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductIdRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductIdRequest,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // The type enum is delegated to ProductType_ResponseAdapter; the required id string is written
    // first.
    ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
