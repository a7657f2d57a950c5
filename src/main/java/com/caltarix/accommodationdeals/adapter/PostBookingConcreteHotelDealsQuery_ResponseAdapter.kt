/*
 * Converts the JSON response of PostBookingConcreteHotelDealsQuery into its nested models, and
 * back again. Reading runs from Data to PostBookingSearchAccommodation to a list of Accommodation.
 * Each Accommodation branches out to UserReview, PriceBreakdown (which holds Discount) and
 * AccommodationDeal (which holds MainAccommodationImage). Every fromJson collects fields in local
 * nullable variables in whatever order the keys arrive and then builds its model, while every
 * toJson writes its keys in list order. Only the two outer containers, dedupId, accommodationDeal
 * and the deal's name are required; every other field may be null or absent and is kept as null.
 */
package com.caltarix.accommodationdeals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.PostBookingConcreteHotelDealsQuery
import type.adapter.AccommodationCategory_ResponseAdapter
import type.adapter.ThreeValuedLogic_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostBookingConcreteHotelDealsQuery_ResponseAdapter {
  object Data : Adapter<PostBookingConcreteHotelDealsQuery.Data> {
    /**
     * Only index 0 is handled, so any other result from selectName ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("postBookingSearchAccommodation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.Data {
      var postBookingSearchAccommodation: PostBookingConcreteHotelDealsQuery.PostBookingSearchAccommodation? = null

      // The result of selectName is matched by position in RESPONSE_NAMES; no branch handles any
      // other value, so that ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postBookingSearchAccommodation = PostBookingSearchAccommodation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // postBookingSearchAccommodation is required: if the key is absent, !! throws
      // NullPointerException.
      return PostBookingConcreteHotelDealsQuery.Data(
        postBookingSearchAccommodation = postBookingSearchAccommodation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.Data) {
      writer.name("postBookingSearchAccommodation")
      PostBookingSearchAccommodation.obj().toJson(writer, customScalarAdapters, value.postBookingSearchAccommodation)
    }
  }

  object PostBookingSearchAccommodation : Adapter<PostBookingConcreteHotelDealsQuery.PostBookingSearchAccommodation> {
    val RESPONSE_NAMES: List<String> = listOf("accommodations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.PostBookingSearchAccommodation {
      var accommodations: List<PostBookingConcreteHotelDealsQuery.Accommodation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() over obj() reads the accommodations array one element at a time; an empty array
          // gives an empty list, which passes the !! check below.
          0 -> accommodations = Accommodation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostBookingConcreteHotelDealsQuery.PostBookingSearchAccommodation(
        accommodations = accommodations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.PostBookingSearchAccommodation) {
      writer.name("accommodations")
      Accommodation.obj().list().toJson(writer, customScalarAdapters, value.accommodations)
    }
  }

  object Accommodation : Adapter<PostBookingConcreteHotelDealsQuery.Accommodation> {
    /**
     * Indices 0 to 4. dedupId (0) and accommodationDeal (4) are required, while roomsLeft (1),
     * userReview (2) and priceBreakdown (3) are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("dedupId", "roomsLeft", "userReview", "priceBreakdown", "accommodationDeal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.Accommodation {
      var dedupId: Int? = null
      var roomsLeft: Int? = null
      var userReview: PostBookingConcreteHotelDealsQuery.UserReview? = null
      var priceBreakdown: PostBookingConcreteHotelDealsQuery.PriceBreakdown? = null
      var accommodationDeal: PostBookingConcreteHotelDealsQuery.AccommodationDeal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dedupId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> roomsLeft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj().nullable() returns null for a JSON null without calling UserReview.fromJson; for
          // any other value it reads the nested object.
          2 -> userReview = UserReview.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> priceBreakdown = PriceBreakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> accommodationDeal = AccommodationDeal.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing dedupId or accommodationDeal makes !! throw NullPointerException; the other
      // three fields may stay null.
      return PostBookingConcreteHotelDealsQuery.Accommodation(
        dedupId = dedupId!!,
        roomsLeft = roomsLeft,
        userReview = userReview,
        priceBreakdown = priceBreakdown,
        accommodationDeal = accommodationDeal!!
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order and writes JSON null for any optional field
     * that is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.Accommodation) {
      writer.name("dedupId")
      IntAdapter.toJson(writer, customScalarAdapters, value.dedupId)
      writer.name("roomsLeft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.roomsLeft)
      writer.name("userReview")
      UserReview.obj().nullable().toJson(writer, customScalarAdapters, value.userReview)
      writer.name("priceBreakdown")
      PriceBreakdown.obj().nullable().toJson(writer, customScalarAdapters, value.priceBreakdown)
      writer.name("accommodationDeal")
      AccommodationDeal.obj().toJson(writer, customScalarAdapters, value.accommodationDeal)
    }
  }

  object UserReview : Adapter<PostBookingConcreteHotelDealsQuery.UserReview> {
    val RESPONSE_NAMES: List<String> = listOf("rating")

    /**
     * rating is optional, so an empty object {} reads as UserReview(rating = null) instead of
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.UserReview {
      var rating: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostBookingConcreteHotelDealsQuery.UserReview(
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.UserReview) {
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }

  object PriceBreakdown : Adapter<PostBookingConcreteHotelDealsQuery.PriceBreakdown> {
    /**
     * All three fields are optional here, whereas price is required in the destination query's
     * Deal. For example, {"price": 80.0} reads as price 80.0 with priceWithoutDiscount and
     * discount left null.
     */
    val RESPONSE_NAMES: List<String> = listOf("price", "priceWithoutDiscount", "discount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.PriceBreakdown {
      var price: Double? = null
      var priceWithoutDiscount: Double? = null
      var discount: PostBookingConcreteHotelDealsQuery.Discount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> priceWithoutDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Reading through obj().nullable() leaves discount null for a JSON null and skips
          // Discount.fromJson.
          2 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostBookingConcreteHotelDealsQuery.PriceBreakdown(
        price = price,
        priceWithoutDiscount = priceWithoutDiscount,
        discount = discount
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and a null discount is written as JSON
     * null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.PriceBreakdown) {
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceWithoutDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceWithoutDiscount)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
    }
  }

  object Discount : Adapter<PostBookingConcreteHotelDealsQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("percentage")

    /**
     * percentage is the only field and it is optional, so a Discount can exist without a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.Discount {
      var percentage: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostBookingConcreteHotelDealsQuery.Discount(
        percentage = percentage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.Discount) {
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
    }
  }

  object AccommodationDeal : Adapter<PostBookingConcreteHotelDealsQuery.AccommodationDeal> {
    /**
     * name (0) is the only required field. category and cancellationFree are read with adapters
     * from type.adapter, each wrapped in nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "category", "cancellationFree", "mainAccommodationImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.AccommodationDeal {
      var name: String? = null
      var category: type.AccommodationCategory? = null
      var cancellationFree: type.ThreeValuedLogic? = null
      var mainAccommodationImage: PostBookingConcreteHotelDealsQuery.MainAccommodationImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = AccommodationCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> cancellationFree = ThreeValuedLogic_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> mainAccommodationImage = MainAccommodationImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name!! throws NullPointerException when the key is absent; the other three fields pass
      // through as they were read.
      return PostBookingConcreteHotelDealsQuery.AccommodationDeal(
        name = name!!,
        category = category,
        cancellationFree = cancellationFree,
        mainAccommodationImage = mainAccommodationImage
      )
    }

    /**
     * Writes all four keys, using the same nullable wrappers as the read path so that null values
     * come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.AccommodationDeal) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      AccommodationCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("cancellationFree")
      ThreeValuedLogic_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cancellationFree)
      writer.name("mainAccommodationImage")
      MainAccommodationImage.obj().nullable().toJson(writer, customScalarAdapters, value.mainAccommodationImage)
    }
  }

  object MainAccommodationImage : Adapter<PostBookingConcreteHotelDealsQuery.MainAccommodationImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * url may be null here, unlike the url in PostBookingHotelFunnelUrlQuery, where it is
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBookingConcreteHotelDealsQuery.MainAccommodationImage {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostBookingConcreteHotelDealsQuery.MainAccommodationImage(
        url = url
      )
    }

    /**
     * The url key is always written, with JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostBookingConcreteHotelDealsQuery.MainAccommodationImage) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
