/*
 * Describes, as nested compiled field selections, what a baggage-assistance mutation reads back
 * from selectNonEssentialPostsellProducts: for each added product, its id, offerId and total price
 * with amount, currency and perception type. The lists are built bottom-up, each one nesting lists
 * declared above it. Only __root is public, and it carries the four request variables.
 */
package com.caltarix.baggageassistance.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.GraphQLFloat
import type.GraphQLString
import type.Money
import type.NonEssentialProduct
import type.NonEssentialProductsResponse
import type.Price
import type.PricePerception
import type.PricePerceptionType

public object SelectBaggageAssistanceProductMutationSelections {
  /**
   * Leaf fields of a Money value, both marked non-null in their compiled types.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the type field is selected from PricePerception.
   */
  private val __perception: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PricePerceptionType.type.notNull()
    ).build()
  )

  /**
   * Nests __value and __perception, which must come before it because Kotlin initializes object
   * properties in declaration order; moving this list above them would nest null selections.
   */
  private val __totalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = Money.type.notNull()
    ).selections(__value).build(),
      CompiledField.Builder(
      name = "perception",
      type = PricePerception.type.notNull()
    ).selections(__perception).build()
  )

  /**
   * totalPrice and id may be null by their types, while offerId is non-null.
   */
  private val __additions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalPrice",
      type = Price.type
    ).selections(__totalPrice).build(),
      CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
      CompiledField.Builder(
      name = "offerId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list itself is non-null, but its element type has no notNull, so single entries may be
   * null.
   */
  private val __selectNonEssentialPostsellProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "additions",
      type = NonEssentialProduct.type.list().notNull()
    ).selections(__additions).build()
  )

  /**
   * The one root field takes a single argument, request, an object whose four keys each map to an
   * operation variable of the same name, filled in when the mutation is sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectNonEssentialPostsellProducts",
      type = NonEssentialProductsResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "request",
        value = mapOf<String, Any?>(
          "shoppingId" to CompiledVariable("shoppingId"),
          "productsToAdd" to CompiledVariable("productsToAdd"),
          "productsToRemove" to CompiledVariable("productsToRemove"),
          "buyerPhone" to CompiledVariable("buyerPhone")
        )
      ).build())).selections(__selectNonEssentialPostsellProducts).build()
  )
}
