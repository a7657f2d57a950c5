/*
 * Declares the compiled selections for a query asking whether standalone PayPal eligibility
 * applies and, when plan details exist, their renewal price. The nesting runs root, eligibility
 * response, plan details, renewal price, with each list declared above the one that embeds it.
 */
package com.caltarix.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLString
import type.Money
import type.PrimeMemberPlanDetails
import type.RetrievePaypalStandaloneEligibilityResponse

public object RetrievePaypalStandaloneEligibilityAndroidQuerySelections {
  /**
   * amount comes before currency here, the reverse of the order in the other Money selections.
   */
  private val __renewalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __planDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renewalPrice",
      type = Money.type
    )
    .selections(__renewalPrice)
    .build()
  )

  /**
   * eligible must always be present; planDetails may be null and then brings no renewal price.
   */
  private val __retrievePaypalStandaloneEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eligible",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "planDetails",
      type = PrimeMemberPlanDetails.type
    )
    .selections(__planDetails)
    .build()
  )

  /**
   * The root field takes no arguments, so the operation carries no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "retrievePaypalStandaloneEligibility",
      type =
          RetrievePaypalStandaloneEligibilityResponse.type.notNull()
    )
    .selections(__retrievePaypalStandaloneEligibility)
    .build()
  )
}
