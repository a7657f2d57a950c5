/*
 * Declares, as Apollo compiled selections, the fields the retrieveUserPaymentInteraction query
 * asks for, built from the inside out. The key/value pairs feed the parameters field, that list
 * feeds the interaction object, and the object sits under one non-null root field that takes the
 * request variable. Properties are initialised in textual order, so each inner list must be
 * declared above the list that uses it.
 */
package com.obrenex.lib.checkout.impl.net.model.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.FormSendType
import type.GraphQLInt
import type.GraphQLString
import type.InteractionType
import type.Param
import type.UserPaymentInteraction

object RetrieveUserPaymentInteractionQuerySelections {
  /**
   * Each Param entry must carry both key and value as non-null strings. The parameters list around
   * them is itself nullable, though its elements are not.
   */
  private val __parameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only interactionStep, interactionType and parameters are non-null here; formSendType,
   * htmlCode, redirectUrl and javascriptSnippet may come back null and must be handled as absent.
   */
  private val __retrieveUserPaymentInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interactionStep",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "interactionType",
      type = InteractionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formSendType",
      type = FormSendType.type
    ).build(),
    CompiledField.Builder(
      name = "parameters",
      type = Param.type.notNull().list()
    ).selections(__parameters).build(),
    CompiledField.Builder(
      name = "htmlCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "redirectUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "javascriptSnippet",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "retrieveUserPaymentInteraction",
      type = UserPaymentInteraction.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )).selections(__retrieveUserPaymentInteraction).build()
  )
}
