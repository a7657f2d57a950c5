/*
 * Describes, as a tree of CompiledField selections, the fields that the AccommodationDealsV2 query
 * requests and their GraphQL types. __root holds the single accommodationDealsV2 field, and its
 * subselection __accommodationDealsV2 nests __deals under the deals list. The private lists must
 * be declared before the lists that use them. Kotlin initializes object properties in textual
 * order, so a reference to a property declared further down would read null.
 */
package com.caltarix.accommodationdeals.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.AccommodationCategory
import type.AccommodationDealInformation
import type.AccommodationDealsResponse
import type.GraphQLFloat
import type.GraphQLInt
import type.GraphQLString

object AccommodationDealsV2QuerySelections {
  /**
   * Eleven deal fields. notNull() marks the required ones, such as accommodationId and price,
   * while category, imageUrl, userRating and priceWithoutDiscount may be null. accommodationId
   * appears here but not in the destination query's selection.
   */
  private val __deals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accommodationId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoNodeId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cityName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AccommodationCategory.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priceWithoutDiscount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "checkInDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkOutDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * disclaimer is a nullable string. deals is typed notNull().list().notNull(), that is
   * [AccommodationDealInformation!]!, a non-null list whose items are also non-null.
   */
  private val __accommodationDealsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deals",
      type = AccommodationDealInformation.type.notNull().list().notNull()
    ).selections(__deals).build()
  )

  /**
   * CompiledVariable("input") refers to the operation variable named input, which is sent as the
   * field argument named request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accommodationDealsV2",
      type = AccommodationDealsResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("request", CompiledVariable("input")).build()
    )).selections(__accommodationDealsV2).build()
  )
}
