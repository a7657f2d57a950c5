/*
 * Converts the user segment response between JSON and Kotlin, with one adapter per level: Data
 * holds an optional UserSegment, which holds an optional segment. Each fromJson reads keys into
 * nullable locals until selectName returns no listed index. No field is asserted, so missing or
 * null keys give nulls rather than exceptions.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.AccommodationUserSegmentQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AccommodationUserSegmentQuery_ResponseAdapter {
  object Data : Adapter<AccommodationUserSegmentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userSegment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationUserSegmentQuery.Data {
      // Unlike AccommodationDealsV2Query_ResponseAdapter, there is no !! here: with no userSegment
      // key, the result is Data(userSegment = null).
      var userSegment: AccommodationUserSegmentQuery.UserSegment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null userSegment become null without entering UserSegment's
          // fromJson.
          0 -> userSegment = UserSegment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccommodationUserSegmentQuery.Data(
        userSegment = userSegment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccommodationUserSegmentQuery.Data) {
      writer.name("userSegment")
      // A null userSegment is written as JSON null.
      UserSegment.obj().nullable().toJson(writer, customScalarAdapters, value.userSegment)
    }
  }

  object UserSegment : Adapter<AccommodationUserSegmentQuery.UserSegment> {
    val RESPONSE_NAMES: List<String> = listOf("segment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationUserSegmentQuery.UserSegment {
      var segment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"segment":null}, {} and {"segment":"3"} give null, null and "3". The text is
          // not converted to a number.
          0 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccommodationUserSegmentQuery.UserSegment(
        segment = segment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccommodationUserSegmentQuery.UserSegment) {
      writer.name("segment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)
    }
  }
}
