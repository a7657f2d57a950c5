/*
 * Writes the variables of PostBookingHotelFunnelUrlQuery as a single "input" entry, whose fields
 * are left to AccommodationPostBookingURLRequest_InputAdapter.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.PostBookingHotelFunnelUrlQuery
import type.adapter.AccommodationPostBookingURLRequest_InputAdapter

object PostBookingHotelFunnelUrlQuery_VariablesAdapter : Adapter<PostBookingHotelFunnelUrlQuery> {
  /**
   * Always throws IllegalStateException, so this adapter can only be used to write variables and
   * never to read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingHotelFunnelUrlQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBookingHotelFunnelUrlQuery,
  ) {
    // Writes the key name before the value; the caller must already have opened the variables
    // object.
    writer.name("input")
    AccommodationPostBookingURLRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
