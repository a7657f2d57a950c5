/*
 * The compiled field tree of the SearchFastTracksByItinerary query. The product fields nest inside
 * the products list, and that list nests in the root field, which takes the request argument.
 */
package com.caltarix.fasttrack.data.net.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.FastTrackProduct
import type.GraphQLString
import type.SearchFastTracksByItineraryResponse

object SearchFastTracksByItineraryQuerySelections {
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "entryDateTime", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "airportCode", type = GraphQLString.type.notNull()).build()
  )

  /**
   * products has the schema type [FastTrackProduct!]!, matching the non-null Kotlin list.
   */
  private val __searchFastTracksByItinerary: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "products", type = FastTrackProduct.type.notNull().list().notNull())
      .selections(__products).build()
  )

  /**
   * The only public member. SearchFastTracksByItineraryQuery.rootField uses it, and it is declared
   * last so that the lists it refers to are already set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "searchFastTracksByItinerary", type = SearchFastTracksByItineraryResponse.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build()))
      .selections(__searchFastTracksByItinerary).build()
  )
}
