/*
 * Converts the JSON response of DestinationHotelDealsQuery into its Data, AccommodationDeals and
 * Deal models, and back again, through the Apollo Adapter interface. Reading starts at Data, which
 * passes the accommodationDeals object to AccommodationDeals. That adapter reads the deals array
 * one Deal at a time through Deal.obj().list(), and writing follows the same chain. Each fromJson
 * stores fields in local nullable variables as the keys arrive, so the order of JSON keys does not
 * matter, and builds the model only once the loop ends. The adapters are objects with no mutable
 * state, so nothing carries over from one call to the next.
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
import com.caltarix.accommodationdeals.DestinationHotelDealsQuery
import type.adapter.AccommodationCategory_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DestinationHotelDealsQuery_ResponseAdapter {
  object Data : Adapter<DestinationHotelDealsQuery.Data> {
    /**
     * selectName returns a key's position in this list, so the list must stay in step with the
     * numbered when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("accommodationDeals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationHotelDealsQuery.Data {
      var accommodationDeals: DestinationHotelDealsQuery.AccommodationDeals? = null

      // The loop keeps reading keys until selectName returns an index that no branch handles. If a
      // key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the JSON object is opened and closed around
          // AccommodationDeals.fromJson.
          0 -> accommodationDeals = AccommodationDeals.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // accommodationDeals is required: if the key never appeared, !! throws NullPointerException
      // and no partial Data is built.
      return DestinationHotelDealsQuery.Data(
        accommodationDeals = accommodationDeals!!
      )
    }

    /**
     * Writes only a name and a value; the caller opens and closes the object that contains them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationHotelDealsQuery.Data) {
      writer.name("accommodationDeals")
      AccommodationDeals.obj().toJson(writer, customScalarAdapters, value.accommodationDeals)
    }
  }

  object AccommodationDeals : Adapter<DestinationHotelDealsQuery.AccommodationDeals> {
    val RESPONSE_NAMES: List<String> = listOf("searchId", "deals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationHotelDealsQuery.AccommodationDeals {
      var searchId: String? = null
      var deals: List<DestinationHotelDealsQuery.Deal>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs Deal's object adapter once for each element, so an
          // empty array gives an empty list, which still passes the !! check below.
          1 -> deals = Deal.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // searchId and deals are both required, so a response that lacks either key fails here with
      // NullPointerException.
      return DestinationHotelDealsQuery.AccommodationDeals(
        searchId = searchId!!,
        deals = deals!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationHotelDealsQuery.AccommodationDeals) {
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("deals")
      Deal.obj().list().toJson(writer, customScalarAdapters, value.deals)
    }
  }

  object Deal : Adapter<DestinationHotelDealsQuery.Deal> {
    /**
     * Ten names, at indices 0 to 9. A "price" key, for example, yields 6 and is read with
     * DoubleAdapter, so reordering this list without reordering the branches would put values into
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("geoNodeId", "cityName", "name", "category", "imageUrl", "userRating", "price", "priceWithoutDiscount", "checkInDate", "checkOutDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationHotelDealsQuery.Deal {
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
          0 -> geoNodeId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // category, imageUrl, userRating and priceWithoutDiscount use nullable adapters, so a
          // JSON null stays null. The other six use non-null adapters and are checked with !! when
          // the Deal is built.
          3 -> category = AccommodationCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> userRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> priceWithoutDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> checkInDate = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> checkOutDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field missing from the JSON throws NullPointerException at its !!, while the
      // four optional fields pass through as null.
      return DestinationHotelDealsQuery.Deal(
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
     * Writes every key in RESPONSE_NAMES order, including optional ones that hold null, which the
     * nullable adapters write as JSON null; the output therefore has the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationHotelDealsQuery.Deal) {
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
