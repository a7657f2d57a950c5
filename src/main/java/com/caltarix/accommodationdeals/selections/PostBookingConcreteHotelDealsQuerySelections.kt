/*
 * Describes the field tree that PostBookingConcreteHotelDealsQuery requests, from
 * postBookingSearchAccommodation down to each accommodation's review, price breakdown, discount,
 * deal and image. The leaf lists come first and the lists above refer to them, because object
 * properties initialize from top to bottom and a forward reference would read null. The notNull()
 * markers line up with the !! checks in PostBookingConcreteHotelDealsQuery_ResponseAdapter.
 */
package com.caltarix.accommodationdeals.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.Accommodation
import type.AccommodationCategory
import type.AccommodationDeal
import type.AccommodationImage
import type.AccommodationSearchResponse
import type.Discount
import type.GraphQLFloat
import type.GraphQLInt
import type.GraphQLString
import type.PriceBreakdown
import type.ThreeValuedLogic
import type.UserReview

object PostBookingConcreteHotelDealsQuerySelections {
  /**
   * rating is nullable, which matches the NullableDoubleAdapter used to read it.
   */
  private val __userReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * percentage is nullable, so a discount object may arrive without a value.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * All three fields are nullable, and discount selects __discount, so __discount must be declared
   * above this list.
   */
  private val __priceBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceWithoutDiscount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = Discount.type
    ).selections(__discount).build()
  )

  /**
   * url is nullable here, which differs from the required url in the funnel URL query.
   */
  private val __mainAccommodationImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only name is notNull(). mainAccommodationImage nests __mainAccommodationImage, which must
   * already be initialized.
   */
  private val __accommodationDeal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AccommodationCategory.type
    ).build(),
    CompiledField.Builder(
      name = "cancellationFree",
      type = ThreeValuedLogic.type
    ).build(),
    CompiledField.Builder(
      name = "mainAccommodationImage",
      type = AccommodationImage.type
    ).selections(__mainAccommodationImage).build()
  )

  /**
   * dedupId and accommodationDeal are notNull(), while roomsLeft, userReview and priceBreakdown
   * may be null, matching the adapter's required and optional split.
   */
  private val __accommodations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dedupId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roomsLeft",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userReview",
      type = UserReview.type
    ).selections(__userReview).build(),
    CompiledField.Builder(
      name = "priceBreakdown",
      type = PriceBreakdown.type
    ).selections(__priceBreakdown).build(),
    CompiledField.Builder(
      name = "accommodationDeal",
      type = AccommodationDeal.type.notNull()
    ).selections(__accommodationDeal).build()
  )

  /**
   * accommodations is a non-null list of non-null items, so an empty list is valid but a null
   * entry is not.
   */
  private val __postBookingSearchAccommodation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accommodations",
      type = Accommodation.type.notNull().list().notNull()
    ).selections(__accommodations).build()
  )

  /**
   * The request argument is bound to the operation variable input, which
   * PostBookingConcreteHotelDealsQuery_VariablesAdapter writes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postBookingSearchAccommodation",
      type = AccommodationSearchResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("request", CompiledVariable("input")).build()
    )).selections(__postBookingSearchAccommodation).build()
  )
}
