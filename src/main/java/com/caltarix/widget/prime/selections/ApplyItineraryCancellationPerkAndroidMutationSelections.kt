/*
 * Describes the field tree the mutation selects: the non-null root field
 * applyItineraryCancellationPerk, given its request argument from the
 * itineraryCancellationApplicationRequest variable, and under it only the non-null Boolean
 * success, matching the names the response adapter reads.
 */
package com.caltarix.widget.prime.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.ItineraryCancellationApplicationResponse

public object ApplyItineraryCancellationPerkAndroidMutationSelections {
  private val __applyItineraryCancellationPerk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyItineraryCancellationPerk",
      type = ItineraryCancellationApplicationResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "request",
        value = CompiledVariable("itineraryCancellationApplicationRequest")
      ).build()
    ))
    .selections(__applyItineraryCancellationPerk)
    .build()
  )
}
