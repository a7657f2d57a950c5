/*
 * Serializes a PassengerSeatsSelectionRequest: a required passenger number and an optional list of
 * seat selections; reading one throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.PassengerSeatsSelectionRequest

object PassengerSeatsSelectionRequest_InputAdapter : Adapter<PassengerSeatsSelectionRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PassengerSeatsSelectionRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PassengerSeatsSelectionRequest,
  ) {
    writer.name("passenger")
    IntAdapter.toJson(writer, customScalarAdapters, value.passenger)
    // selection is written only when Present; each element goes through
    // SelectedSeatRequest_InputAdapter wrapped by obj(), and list() gathers the elements into a
    // JSON array. An Absent selection leaves no selection key at all.
    if (value.selection is Optional.Present) {
      writer.name("selection")
      SelectedSeatRequest_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.selection)
    }
  }
}
