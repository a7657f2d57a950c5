/*
 * Writes the variables of ApplyItineraryCancellationPerkAndroidMutation as JSON: a single
 * itineraryCancellationApplicationRequest entry whose value is written by the input type's
 * adapter. Reading is refused, because this type appears only as input.
 */
package com.caltarix.widget.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.widget.prime.ApplyItineraryCancellationPerkAndroidMutation
import type.adapter.ItineraryCancellationApplicationRequest_InputAdapter

public object ApplyItineraryCancellationPerkAndroidMutation_VariablesAdapter :
    Adapter<ApplyItineraryCancellationPerkAndroidMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyItineraryCancellationPerkAndroidMutation =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyItineraryCancellationPerkAndroidMutation,
  ) {
    // name needs an object already open on the writer; this call adds one entry to it.
    writer.name("itineraryCancellationApplicationRequest")
    // obj() wraps the input adapter so that the request is written as a nested JSON object.
    ItineraryCancellationApplicationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.itineraryCancellationApplicationRequest)
  }
}
