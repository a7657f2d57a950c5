/*
 * Compiled selection tree that mirrors the query document; Apollo walks it alongside the response.
 */
package com.caltarix.baggageassistance.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.GraphQLFloat
import type.GraphQLString
import type.Money
import type.NonEssentialProduct
import type.Price

object GetBaggageAssistanceProductQuerySelections {
  /**
   * Declared innermost first because object properties initialise in order: each parent list must
   * come after the child list it references, or it would read null.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "amount", type = GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder(name = "currency", type = GraphQLString.type.notNull()).build()
  )

  private val __totalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "value", type = Money.type.notNull()).selections(__value).build()
  )

  /**
   * id and totalPrice lack notNull, matching their nullable Kotlin fields; value, amount and
   * currency are required.
   */
  private val __baggageAssistanceProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "totalPrice", type = Price.type).selections(__totalPrice).build()
  )

  /**
   * The bookingId argument is bound to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "baggageAssistanceProduct", type = NonEssentialProduct.type)
      .arguments(listOf(CompiledArgument.Builder("bookingId", CompiledVariable("bookingId")).build()))
      .selections(__baggageAssistanceProduct).build()
  )
}
