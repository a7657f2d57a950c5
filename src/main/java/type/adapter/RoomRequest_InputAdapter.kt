/*
 * Serializes a RoomRequest: the adult count is required and the children's ages optional; reading
 * one throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import type.RoomRequest

object RoomRequest_InputAdapter : Adapter<RoomRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoomRequest,
  ) {
    writer.name("numAdults")
    IntAdapter.toJson(writer, customScalarAdapters, value.numAdults)
    // The adapter chain runs outward: IntAdapter per element, list() for the array, nullable() to
    // allow null, present() to unwrap the Optional. Present(listOf(4, 9)) writes [4,9];
    // Present(null) writes null; Absent writes nothing.
    if (value.childrenAges is Optional.Present) {
      writer.name("childrenAges")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.childrenAges)
    }
  }
}
