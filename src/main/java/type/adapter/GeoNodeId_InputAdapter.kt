/*
 * Serializes a GeoNodeId as one required integer field named id, written into a JSON object the
 * caller has opened; decoding one from JSON always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.GeoNodeId

object GeoNodeId_InputAdapter : Adapter<GeoNodeId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoNodeId =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoNodeId,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
