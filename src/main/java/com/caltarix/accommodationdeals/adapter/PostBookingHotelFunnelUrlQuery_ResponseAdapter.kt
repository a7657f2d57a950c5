/*
 * Converts the JSON response of PostBookingHotelFunnelUrlQuery, in which Data holds one optional
 * accommodationPostBookingURL object with a required url string, and writes it back in the same
 * shape.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.PostBookingHotelFunnelUrlQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostBookingHotelFunnelUrlQuery_ResponseAdapter {
  /**
   * The root adapter never fails when its only field is missing, because that field is nullable.
   */
  object Data : Adapter<PostBookingHotelFunnelUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accommodationPostBookingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingHotelFunnelUrlQuery.Data {
      var accommodationPostBookingURL: PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // accommodationPostBookingURL is optional: a JSON null and an absent key both give Data
          // with a null value, so callers must handle the case with no URL.
          0 -> accommodationPostBookingURL = AccommodationPostBookingURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is used, so Data is built even when the response held no URL object.
      return PostBookingHotelFunnelUrlQuery.Data(
        accommodationPostBookingURL = accommodationPostBookingURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingHotelFunnelUrlQuery.Data) {
      writer.name("accommodationPostBookingURL")
      AccommodationPostBookingURL.obj().nullable().toJson(writer, customScalarAdapters, value.accommodationPostBookingURL)
    }
  }

  object AccommodationPostBookingURL : Adapter<PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * This is reached only when the object is present and not JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object that is present but has no url key throws NullPointerException at !!, even
      // though the object as a whole may be null.
      return PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
