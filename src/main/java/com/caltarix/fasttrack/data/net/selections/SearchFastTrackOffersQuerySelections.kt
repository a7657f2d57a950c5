/*
 * The compiled field tree of the SearchFastTrackOffers query, built bottom-up. First come the
 * price fields, then the offer fields nesting them, then the response's offers list, and last the
 * root field that takes the request argument. It mirrors the query text and the data classes in
 * SearchFastTrackOffersQuery.
 */
package com.caltarix.fasttrack.data.net.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.FastTrackPostBookingOffer
import type.GraphQLFloat
import type.GraphQLString
import type.Money
import type.SearchFastTrackOffersResponse

object SearchFastTrackOffersQuerySelections {
  /**
   * Object properties are set top to bottom, so each list has to come before any list that uses
   * it. Moving __root up would make it read an unset list.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "amount", type = GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder(name = "currency", type = GraphQLString.type.notNull()).build()
  )

  private val __offers: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "offerId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "price", type = Money.type.notNull()).selections(__price).build(),
    CompiledField.Builder(name = "airportIataCode", type = GraphQLString.type.notNull()).build()
  )

  /**
   * notNull().list().notNull() gives the schema type [FastTrackPostBookingOffer!]!.
   */
  private val __searchFastTrackOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "offers", type = FastTrackPostBookingOffer.type.notNull().list().notNull())
      .selections(__offers).build()
  )

  /**
   * The field argument request is bound to the operation variable of the same name.
   * SearchFastTrackOffersQuery.rootField reads this list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "searchFastTrackOffers", type = SearchFastTrackOffersResponse.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build()))
      .selections(__searchFastTrackOffers).build()
  )
}
