/*
 * Serializes a SelectedSeatRequest, the element type of a passenger's seat selection list; reading
 * one throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.SelectedSeatRequest

object SelectedSeatRequest_InputAdapter : Adapter<SelectedSeatRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSeatRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedSeatRequest,
  ) {
    writer.name("section")
    IntAdapter.toJson(writer, customScalarAdapters, value.section)
    // The Kotlin property is the backquoted `Seat` and the JSON key is "Seat" with a capital S;
    // Absent omits it, Present(null) writes null, and a present seat goes through
    // SeatRequest_InputAdapter wrapped by obj().
    if (value.`Seat` is Optional.Present) {
      writer.name("Seat")
      SeatRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.`Seat`)
    }
  }
}
