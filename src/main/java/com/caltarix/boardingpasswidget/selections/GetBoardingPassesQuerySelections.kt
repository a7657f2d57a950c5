/*
 * Describes, as Apollo compiled selections, the fields the boarding-passes query reads. The root
 * boardingPasses field takes the bookingId variable and returns a non-null check-in URL and a list
 * of passes. Only __root is public; the two private lists nest inside it.
 */
package com.caltarix.boardingpasswidget.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.BoardingPassResponseData
import type.BoardingPassesResponse
import type.GraphQLString

object GetBoardingPassesQuerySelections {
  /**
   * This nullability matches what the mapper expects: traveller, route ends and status are always
   * present, while seat and url may be null.
   */
  private val __boardingPass: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "travellerName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "departure", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "arrival", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "status", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "seat", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "url", type = GraphQLString.type).build()
  )

  /**
   * notNull().list().notNull() means neither the list nor any of its elements can be null.
   */
  private val __boardingPasses: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "checkInUrl", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "boardingPasses", type = BoardingPassResponseData.type.notNull().list().notNull())
      .selections(__boardingPass).build()
  )

  /**
   * The argument reads the variable named "bookingId", which must match the query's variable name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "boardingPasses", type = BoardingPassesResponse.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("bookingId", CompiledVariable("bookingId")).build()))
      .selections(__boardingPasses).build()
  )
}
