/*
 * Writes an AncillariesSelectionRequest as GraphQL input JSON with three optional list fields:
 * seats, cabinBags and baggage. Each is emitted only when Present and is encoded by its element's
 * input adapter. Decoding always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.AncillariesSelectionRequest

object AncillariesSelectionRequest_InputAdapter : Adapter<AncillariesSelectionRequest> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillariesSelectionRequest,
  ) {
    // The chain is read inside out. obj() writes each element as a JSON object, list() wraps the
    // elements in an array, nullable() permits a null list, and present() unwraps the Optional. So
    // Present(emptyList()) yields "seats": [] and Present(null) yields "seats": null.
    if (value.seats is Optional.Present) {
      writer.name("seats")
      PassengerSeatsSelectionRequest_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.seats)
    }
    if (value.cabinBags is Optional.Present) {
      writer.name("cabinBags")
      CabinBagsRequest_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.cabinBags)
    }
    if (value.baggage is Optional.Present) {
      writer.name("baggage")
      BaggageRequest_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.baggage)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncillariesSelectionRequest = throw
      IllegalStateException("Input type used in output position")
}
