/*
 * Describes the AccommodationUserSegment query as a single userSegment field with one segment
 * string selected beneath it.
 */
package com.caltarix.accommodationdeals.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.GraphQLString
import type.UserSegmentResponse

object AccommodationUserSegmentQuerySelections {
  /**
   * segment has no notNull(), so a userSegment result may carry a null segment.
   */
  private val __userSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "segment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * userSegment takes no arguments and is nullable, so the whole result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSegment",
      type = UserSegmentResponse.type
    ).selections(__userSegment).build()
  )
}
