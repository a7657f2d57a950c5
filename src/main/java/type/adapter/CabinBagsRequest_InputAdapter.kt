/*
 * Serializes a CabinBagsRequest as three required fields inside a JSON object the caller has
 * opened; reading one from JSON throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CabinBagsRequest

object CabinBagsRequest_InputAdapter : Adapter<CabinBagsRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CabinBagsRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CabinBagsRequest,
  ) {
    // Order is section, numPassenger, then type; each name is followed by exactly one value, as
    // JsonWriter expects of an object's members.
    writer.name("section")
    IntAdapter.toJson(writer, customScalarAdapters, value.section)
    writer.name("numPassenger")
    IntAdapter.toJson(writer, customScalarAdapters, value.numPassenger)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
