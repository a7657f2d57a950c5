/*
 * Writes the query's one variable under the name input, handing the request object's own fields to
 * AccommodationDealRequest_InputAdapter. Reading variables back is not supported.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.AccommodationDealsV2Query
import type.adapter.AccommodationDealRequest_InputAdapter

object AccommodationDealsV2Query_VariablesAdapter : Adapter<AccommodationDealsV2Query> {
  /**
   * Every call throws IllegalStateException, because this adapter only goes from query to JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationDealsV2Query =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationDealsV2Query,
  ) {
    // name() comes first, so the caller must already have the variables object open.
    writer.name("input")
    AccommodationDealRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
