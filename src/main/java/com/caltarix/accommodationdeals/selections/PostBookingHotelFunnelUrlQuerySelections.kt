/*
 * Declares, as Apollo compiled selections, the field tree of the post-booking hotel URL query. It
 * selects accommodationPostBookingURL, whose request argument is bound to the input variable, and
 * asks only for its non-null url string.
 */
package com.caltarix.accommodationdeals.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.GraphQLString
import type.PostBookingURLResponse

object PostBookingHotelFunnelUrlQuerySelections {
  /**
   * Used only as the sub-selection of the single field in __root.
   */
  private val __accommodationPostBookingURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accommodationPostBookingURL",
      type = PostBookingURLResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder("request", CompiledVariable("input")).build()
    )).selections(__accommodationPostBookingURL).build()
  )
}
