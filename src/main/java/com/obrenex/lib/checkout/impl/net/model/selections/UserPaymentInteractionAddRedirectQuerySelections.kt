/*
 * Declares, as Apollo compiled selections, what the addRedirect operation asks for: one non-null
 * root field that takes the request variable and returns an InteractionFinished object, from which
 * only the non-null finished boolean is read.
 */
package com.obrenex.lib.checkout.impl.net.model.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.InteractionFinished

object UserPaymentInteractionAddRedirectQuerySelections {
  private val __addRedirect: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Has the same response shape as checkUserPaymentInteraction; only the root field name differs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addRedirect",
      type = InteractionFinished.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )).selections(__addRedirect).build()
  )
}
