/*
 * Serializes a LocationRequest whose two fields are both optional and nullable; reading one throws
 * IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.LocationRequest

object LocationRequest_InputAdapter : Adapter<LocationRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationRequest,
  ) {
    // Each field has three cases: Absent omits the name, Present(null) writes "iata": null through
    // the nullable adapter, and Present("ABC") writes "iata": "ABC".
    if (value.iata is Optional.Present) {
      writer.name("iata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iata)
    }
    // Same rule for geoNodeId: Present(42) writes 42, Present(null) writes null, Absent writes
    // nothing.
    if (value.geoNodeId is Optional.Present) {
      writer.name("geoNodeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.geoNodeId)
    }
  }
}
