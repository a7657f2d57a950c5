/*
 * Converts the AccommodationDealsV2 response between JSON and Kotlin, with one adapter object per
 * level: Data holds AccommodationDealsV2, which holds a list of Deal. Each fromJson reads keys in
 * any order into nullable locals and leaves its loop once selectName returns no listed index. It
 * then builds the class, asserting required fields with !!. Each toJson writes the fields in
 * RESPONSE_NAMES order, and obj() at each call site opens and closes the JSON object.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.AccommodationDealsV2Query
import type.adapter.AccommodationCategory_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AccommodationDealsV2Query_ResponseAdapter {
  object Data : Adapter<AccommodationDealsV2Query.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the order must match the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("accommodationDealsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationDealsV2Query.Data {
      // Stays null if the key never appears, and the !! below then throws NullPointerException.
      var accommodationDealsV2: AccommodationDealsV2Query.AccommodationDealsV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, as with every branch in these loops.
          0 -> accommodationDealsV2 = AccommodationDealsV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccommodationDealsV2Query.Data(
        accommodationDealsV2 = accommodationDealsV2!!
      )
    }

    /**
     * Writes only the name and the nested object; the caller's obj() supplies the surrounding
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccommodationDealsV2Query.Data) {
      writer.name("accommodationDealsV2")
      AccommodationDealsV2.obj().toJson(writer, customScalarAdapters, value.accommodationDealsV2)
    }
  }

  object AccommodationDealsV2 : Adapter<AccommodationDealsV2Query.AccommodationDealsV2> {
    /**
     * Indexes 0 to 2 map to searchId, disclaimer and deals in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchId", "disclaimer", "deals")

    /**
     * Example: {"searchId":"s1","deals":[]} yields a null disclaimer and an empty deals list.
     * Omitting searchId or deals throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationDealsV2Query.AccommodationDealsV2 {
      var searchId: String? = null
      var disclaimer: String? = null
      var deals: List<AccommodationDealsV2Query.Deal>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into Kotlin null. A missing key leaves the
          // same null, so the two cases cannot be told apart.
          1 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, passing each element through Deal.obj().
          2 -> deals = Deal.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only disclaimer escapes the !! check, since it is the one nullable field of this type.
      return AccommodationDealsV2Query.AccommodationDealsV2(
        searchId = searchId!!,
        disclaimer = disclaimer,
        deals = deals!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccommodationDealsV2Query.AccommodationDealsV2) {
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("deals")
      Deal.obj().list().toJson(writer, customScalarAdapters, value.deals)
    }
  }

  object Deal : Adapter<AccommodationDealsV2Query.Deal> {
    /**
     * Eleven names, and each position must match its branch index, 0 to 10, below.
     */
    val RESPONSE_NAMES: List<String> = listOf("accommodationId", "geoNodeId", "cityName", "name", "category", "imageUrl", "userRating", "price", "priceWithoutDiscount", "checkInDate", "checkOutDate")

    /**
     * Seven fields are required and asserted with !!. category, imageUrl, userRating and
     * priceWithoutDiscount may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationDealsV2Query.Deal {
      var accommodationId: Int? = null
      var geoNodeId: Int? = null
      var cityName: String? = null
      var name: String? = null
      var category: type.AccommodationCategory? = null
      var imageUrl: String? = null
      var userRating: Double? = null
      var price: Double? = null
      var priceWithoutDiscount: Double? = null
      var checkInDate: String? = null
      var checkOutDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accommodationId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> geoNodeId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null category becomes null
          // instead of reaching the enum reader.
          4 -> category = AccommodationCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> userRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Unlike userRating above, price uses the non-null DoubleAdapter.
          7 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> priceWithoutDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Dates are read as plain strings, and no format is checked here.
          9 -> checkInDate = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> checkOutDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccommodationDealsV2Query.Deal(
        accommodationId = accommodationId!!,
        geoNodeId = geoNodeId!!,
        cityName = cityName!!,
        name = name!!,
        category = category,
        imageUrl = imageUrl,
        userRating = userRating,
        price = price!!,
        priceWithoutDiscount = priceWithoutDiscount,
        checkInDate = checkInDate!!,
        checkOutDate = checkOutDate!!
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. The nullable writers emit JSON
     * null for null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccommodationDealsV2Query.Deal) {
      writer.name("accommodationId")
      IntAdapter.toJson(writer, customScalarAdapters, value.accommodationId)
      writer.name("geoNodeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.geoNodeId)
      writer.name("cityName")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      AccommodationCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("userRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.userRating)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceWithoutDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceWithoutDiscount)
      writer.name("checkInDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.checkInDate)
      writer.name("checkOutDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.checkOutDate)
    }
  }
}
