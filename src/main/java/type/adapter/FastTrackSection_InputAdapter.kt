/*
 * Writes a FastTrackSection as GraphQL input JSON, emitting name/value pairs into an object the
 * caller has already opened. airportCode is required and always comes first. flightNumber and
 * entryDateTime appear only when their Optional is Present. Parsing is unsupported and throws
 * IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.FastTrackSection

object FastTrackSection_InputAdapter : Adapter<FastTrackSection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackSection =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FastTrackSection,
  ) {
    writer.name("airportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
    // Absent omits the flightNumber key, while Present(null) writes "flightNumber": null, so the
    // two cases produce different JSON.
    if (value.flightNumber is Optional.Present) {
      writer.name("flightNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.flightNumber)
    }
    // entryDateTime follows the same rule: the key is written only for Present, with null passed
    // through as a JSON null.
    if (value.entryDateTime is Optional.Present) {
      writer.name("entryDateTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.entryDateTime)
    }
  }
}
