/*
 * Declares, as Apollo compiled selections, what the checkUserPaymentInteraction query asks for:
 * one non-null root field that takes the request variable and returns an object from which only a
 * non-null finished boolean is read.
 */
package com.obrenex.lib.checkout.impl.net.model.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.InteractionFinished

object CheckUserPaymentInteractionQuerySelections {
  private val __checkUserPaymentInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The request argument is bound by name to the operation variable request, so the variables sent
   * with the query must carry that key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkUserPaymentInteraction",
      type = InteractionFinished.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )).selections(__checkUserPaymentInteraction).build()
  )
}
