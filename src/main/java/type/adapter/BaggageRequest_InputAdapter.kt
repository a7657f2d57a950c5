/*
 * Serializes a BaggageRequest into the JSON object the caller has open: one enum field followed by
 * three required integers, in a fixed order; reading one back throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BaggageRequest

object BaggageRequest_InputAdapter : Adapter<BaggageRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaggageRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaggageRequest,
  ) {
    writer.name("segmentTypeIndex")
    // The enum is delegated to SegmentTypeIndex_ResponseAdapter instead of a scalar adapter, so
    // this field's JSON form is whatever that adapter writes.
    SegmentTypeIndex_ResponseAdapter.toJson(writer, customScalarAdapters, value.segmentTypeIndex)
    writer.name("numPassenger")
    IntAdapter.toJson(writer, customScalarAdapters, value.numPassenger)
    writer.name("kilos")
    IntAdapter.toJson(writer, customScalarAdapters, value.kilos)
    writer.name("pieces")
    IntAdapter.toJson(writer, customScalarAdapters, value.pieces)
  }
}
