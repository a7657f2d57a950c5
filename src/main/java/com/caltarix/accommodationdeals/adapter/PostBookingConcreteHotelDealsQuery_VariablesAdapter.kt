/*
 * Writes the variables of PostBookingConcreteHotelDealsQuery as a single "input" entry, whose
 * content comes from AccommodationPostBookingSearchRequest_InputAdapter.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.PostBookingConcreteHotelDealsQuery
import type.adapter.AccommodationPostBookingSearchRequest_InputAdapter

object PostBookingConcreteHotelDealsQuery_VariablesAdapter : Adapter<PostBookingConcreteHotelDealsQuery> {
  /**
   * Always throws IllegalStateException, so this adapter can write the query's variables but never
   * read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBookingConcreteHotelDealsQuery,
  ) {
    // The key matches CompiledVariable("input") in PostBookingConcreteHotelDealsQuerySelections,
    // which passes the value on as the request argument.
    writer.name("input")
    AccommodationPostBookingSearchRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
