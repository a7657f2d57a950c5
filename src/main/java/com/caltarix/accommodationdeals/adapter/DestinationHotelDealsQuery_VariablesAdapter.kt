/*
 * Writes the variables of DestinationHotelDealsQuery as a single "input" entry and leaves the
 * fields of the value to AccommodationDealRequest_InputAdapter.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.DestinationHotelDealsQuery
import type.adapter.AccommodationDealRequest_InputAdapter

object DestinationHotelDealsQuery_VariablesAdapter : Adapter<DestinationHotelDealsQuery> {
  /**
   * Always throws IllegalStateException, so this adapter can write variables but never read them
   * back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationHotelDealsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DestinationHotelDealsQuery,
  ) {
    // This key is the variable that DestinationHotelDealsQuerySelections binds with
    // CompiledVariable("input") and passes as the request argument.
    writer.name("input")
    AccommodationDealRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
